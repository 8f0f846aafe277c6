/*
 * Reconciles stored widget rows with a list of widget ids for five entity kinds, or saves an
 * ordered list of photo or theme rows, choosing the branch by kind. Room calls invoke, which wraps
 * its argument as a DbConnection and passes it to merge. Kinds 0, 1, 2, 4 and 5 load every row and
 * keep those already bound to a requested id. They then hand the remaining ids to rows whose
 * widgetId is 0 and insert new rows for any ids still left, returning the combined list. Kind 3
 * and any other kind number each element by its index, insert or update it by its id, delete the
 * rows in target and copy new ids back. The ids list and, in the saving kinds, the target list are
 * changed in place, so the caller sees ids consumed and deletions cleared.
 */
package com.welsavex.base;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.welsavex.pixmoji.db.AppDatabase;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance carries all inputs for one merge; fields are final, but the lists and rows they
 * point to are modified when merge runs.
 */
public final class MergeWork implements DbBlock {
   /**
    * Selects the branch in merge: 0 avatar, 1 emoji widget, 2 page-number widget, 3 photo list, 4
    * QR code, 5 sticky notes; any other value runs the branch that casts source to TiltedPhotoDao.
    */
   public final int kind;
   /**
    * DAO for the chosen kind; merge reads only its database field, and in some branches passes the
    * DAO itself to the write tasks.
    */
   public final Object source;
   /**
    * In widget kinds, an ArrayList of Integer widget ids that merge consumes as ids are matched or
    * assigned; in the saving kinds, the ordered rows to store.
    */
   public final List ids;
   /**
    * In widget kinds, the caller's pinned row, which may be null; in the saving kinds, the list of
    * rows to delete, emptied once deleted.
    */
   public final Object target;

   /**
    * Keeps references to the arguments rather than copies, so changes merge makes to ids, target
    * and their rows are visible to whoever built this object.
    */
   public MergeWork(Object source, List ids, Object target, int kind) {
      super();
      this.kind = kind;
      this.source = source;
      this.ids = ids;
      this.target = target;
   }

   /** Room hands the block its driver connection; merge gets it as a DbConnection. */
   @Override
   public final Object invoke(Object arg) {
      return merge(DbConnection.of(arg));
   }

   /**
    * arg is cast to DbConnection in every branch; widget kinds return the merged row list, while
    * the two saving branches return UnitValue.INSTANCE.
    */
   public final Object merge(Object arg) {
      switch(this.kind) {
         case 0: {
            AvatarDao registry = (AvatarDao)this.source;
            ArrayList joinIds = (ArrayList)this.ids;
            AvatarData pinned = (AvatarData)this.target;
            DbConnection connection = (DbConnection)arg;
            AppDatabase database = (AppDatabase)registry.database;
            // Loads every stored avatar row through AppComponent.execute with DatabaseQuery(2);
            // the rows of this list are later mutated in place.
            List allList = (List)AppComponent.execute(database, true, false, new DatabaseQuery(2));
            ArrayList totalList = new ArrayList();
            // unbound gathers rows with widgetId 0, the pool that receives leftover ids; nothing
            // is added to refreshed in this branch, so only rows given a new id are written below.
            ArrayList unbound = new ArrayList();
            ArrayList refreshed = new ArrayList();

            // Splits stored rows: widgetId 0 goes to unbound, a widgetId that is requested is kept
            // and crossed off, any other widgetId is skipped and not returned. Example: ids [7, 9]
            // with rows A(w7), B(w0), C(w4) gives total [A], unbound [B], ids [9].
            for (Object element : allList) {
               AvatarData data = (AvatarData)element;
               int widgetId = data.widgetId;
               if (widgetId == 0) {
                  unbound.add(data);
               } else if (joinIds.contains(widgetId)) {
                  totalList.add(data);
                  // Integer.valueOf makes this List.remove(Object); passing the bare int would
                  // call remove(int index) and drop an element by position or throw.
                  joinIds.remove(Integer.valueOf(data.widgetId));
               }
            }

            // Move the pinned row to the front so it receives the first free widget id
            if (pinned != null && !unbound.isEmpty() && !joinIds.isEmpty() && pinned.widgetId != 0) {
               // Rows are matched by id, so pinned can be a different object from the stored row;
               // removing while iterating is only done right before break, which keeps the
               // iterator from being used after the change.
               for (Object element : unbound) {
                  AvatarData data = (AvatarData)element;
                  if (data.id == pinned.id) {
                     unbound.remove(data);
                     unbound.add(0, data);
                     // first only peeks; the loop below pops this same id and gives it to the
                     // moved row, so pinned ends up with the widgetId its stored row receives.
                     pinned.widgetId = ((Number)CollectionOps.first(joinIds)).intValue();
                     break;
                  }
               }
            }

            ArrayList updatedWidgetIdList = new ArrayList();

            // Hands out remaining ids to unbound rows in list order and stops when ids run out.
            // Example: unbound [B, D, E] with ids [9] gives B widgetId 9; D and E keep 0 and are
            // left out of the result.
            for (Object element : unbound) {
               AvatarData data = (AvatarData)element;
               // removeFirstOrNull returns null when the list is empty, which ends the assignment.
               Integer nextId = (Integer)QueueOps.removeFirstOrNull(joinIds);
               if (nextId == null) {
                  break;
               }

               data.widgetId = nextId;
               updatedWidgetIdList.add(data);
            }

            ArrayList updateList = new ArrayList();
            updateList.addAll(updatedWidgetIdList);
            updateList.addAll(refreshed);
            // Skips the write task entirely when no row changed.
            if (!updateList.isEmpty()) {
               AppComponent.execute(database, false, true, new AvatarUpdateTask(registry, updateList, 0));
            }

            if (!updatedWidgetIdList.isEmpty()) {
               totalList.addAll(updatedWidgetIdList);
            }

            ArrayList insertList = new ArrayList();
            if (!joinIds.isEmpty()) {
               // Any id still in joinIds matched neither a bound nor an unbound row, so one new
               // row is created per id; collectionSizeOrDefault presizes to the list size.
               ArrayList created = new ArrayList(CollectionsKt.collectionSizeOrDefault(joinIds, 10));

               for (Object element : joinIds) {
                  int widgetId = ((Number)element).intValue();
                  // Id 0L marks the row as not yet stored; its real id is filled from the insert
                  // result below.
                  created.add(new AvatarData(0L, widgetId, 2045));
               }

               insertList.addAll(created);
               // The insert task returns the new ids as a list read by position, so it must hold
               // one id per row in insertList order or get will throw.
               List insertedIds = (List)AppComponent.execute(database, false, true, new AvatarUpdateTask(registry, insertList, 2));
               int index = 0;

               for (Object element : insertList) {
                  int next = index + 1;
                  // The counter can only be negative after int overflow, and the guard stops the
                  // loop before a negative index is used.
                  if (index < 0) {
                     IndexGuards.throwIndexOverflow();
                     throw null;
                  }

                  ((AvatarData)element).id = ((Number)insertedIds.get(index)).longValue();
                  index = next;
               }

               totalList.addAll(insertList);
            }

            MultiWrapper logger = AppLog.INSTANCE;
            // joinIds is not emptied by the insert step, so here it lists exactly the ids that
            // produced new rows.
            String joinIdsText = CollectionOps.joinToString$default(joinIds, null, null, null, null, 63);
            String allText = CollectionOps.joinToString$default((Iterable)allList, null, null, null, null, 63);
            String totalText = CollectionOps.joinToString$default(totalList, null, null, null, null, 63);
            String updatedWidgetIdText = CollectionOps.joinToString$default(updatedWidgetIdList, null, null, null, null, 63);
            String updateText = CollectionOps.joinToString$default(updateList, null, null, null, null, 63);
            String insertText = CollectionOps.joinToString$default(insertList, null, null, null, null, 63);
            logger.logDebug(StringBuilders.of("merge: \ntoBeJoinedIds = ", joinIdsText, ", \nallList = ", allText, ", \ntotalList = ").append(totalText)
                  .append(", \nupdatedWidgetIdList = ").append(updatedWidgetIdText).append(", \nupdateList = ").append(updateText)
                  .append(", \ninsertList = ").append(insertText).toString());
            // Result order is rows already bound, then rows given a new id, then newly inserted
            // rows with their ids set.
            return totalList;
         }
         case 1: {
            EmojiWidgetDao state = (EmojiWidgetDao)this.source;
            ArrayList joinIds = (ArrayList)this.ids;
            EmojiWidget pinned = (EmojiWidget)this.target;
            DbConnection connection = (DbConnection)arg;
            AppDatabase database = state.database;
            // Loads all emoji widget rows via DatabaseQuery(4); this branch also refreshes cached
            // screen sizes.
            List allList = (List)AppComponent.execute(database, true, false, new DatabaseQuery(4));
            ArrayList totalList = new ArrayList();
            ArrayList unbound = new ArrayList();
            ArrayList refreshed = new ArrayList();

            // Same split as the avatar branch, except that a kept row whose cached screen size
            // changes is also queued for writing.
            for (Object element : allList) {
               EmojiWidget widget = (EmojiWidget)element;
               int widgetId = widget.widgetId;
               if (widgetId == 0) {
                  unbound.add(widget);
               } else if (joinIds.contains(widgetId)) {
                  // A kept row goes to refreshed only when refreshCachedScreenSize returns true,
                  // so unchanged rows are not rewritten.
                  if (ScreenState.refreshCachedScreenSize(widget)) {
                     refreshed.add(widget);
                  }

                  totalList.add(widget);
                  // Removes by value via Integer.valueOf so the matched id is not handed out
                  // again.
                  joinIds.remove(Integer.valueOf(widget.widgetId));
               }
            }

            // Move the pinned row to the front so it receives the first free widget id
            if (pinned != null && !unbound.isEmpty() && !joinIds.isEmpty() && pinned.widgetId != 0) {
               // Moves the unbound row whose id equals pinned.id to the front, then stops before
               // the iterator is used again.
               for (Object element : unbound) {
                  EmojiWidget widget = (EmojiWidget)element;
                  if (widget.id == pinned.id) {
                     unbound.remove(widget);
                     unbound.add(0, widget);
                     pinned.widgetId = ((Number)CollectionOps.first(joinIds)).intValue();
                     break;
                  }
               }
            }

            ArrayList updatedWidgetIdList = new ArrayList();

            // Assigns leftover ids in order to unbound rows, refreshing each one's cached size
            // because its widgetId just changed.
            for (Object element : unbound) {
               EmojiWidget widget = (EmojiWidget)element;
               Integer nextId = (Integer)QueueOps.removeFirstOrNull(joinIds);
               if (nextId == null) {
                  break;
               }

               widget.widgetId = nextId;
               // The result is ignored here because the row is already being written for its new
               // widgetId.
               ScreenState.refreshCachedScreenSize(widget);
               updatedWidgetIdList.add(widget);
            }

            ArrayList updateList = new ArrayList();
            updateList.addAll(updatedWidgetIdList);
            // refreshed holds only kept rows and updatedWidgetIdList only formerly unbound rows,
            // so no row appears twice in updateList.
            updateList.addAll(refreshed);
            if (!updateList.isEmpty()) {
               // Writes all changed rows in one EmojiWidgetTask with mode 2, and only when there
               // is something to write.
               AppComponent.execute(database, false, true, new EmojiWidgetTask(state, updateList, 2));
            }

            if (!updatedWidgetIdList.isEmpty()) {
               totalList.addAll(updatedWidgetIdList);
            }

            ArrayList insertList = new ArrayList();
            // Ids left after assignment get brand-new rows; the insert returns their ids in order.
            if (!joinIds.isEmpty()) {
               ArrayList created = new ArrayList(CollectionsKt.collectionSizeOrDefault(joinIds, 10));

               for (Object element : joinIds) {
                  int widgetId = ((Number)element).intValue();
                  created.add(new EmojiWidget(0L, widgetId));
               }

               insertList.addAll(created);
               List insertedIds = (List)AppComponent.execute(database, false, true, new EmojiWidgetTask(state, insertList, 1));
               int index = 0;

               // Copies each returned id onto the row at the same position, guarding the counter
               // against int overflow.
               for (Object element : insertList) {
                  int next = index + 1;
                  if (index < 0) {
                     IndexGuards.throwIndexOverflow();
                     throw null;
                  }

                  ((EmojiWidget)element).id = ((Number)insertedIds.get(index)).longValue();
                  index = next;
               }

               totalList.addAll(insertList);
            }

            MultiWrapper logger = AppLog.INSTANCE;
            String joinIdsText = CollectionOps.joinToString$default(joinIds, null, null, null, null, 63);
            String allText = CollectionOps.joinToString$default((Iterable)allList, null, null, null, null, 63);
            String totalText = CollectionOps.joinToString$default(totalList, null, null, null, null, 63);
            String updatedWidgetIdText = CollectionOps.joinToString$default(updatedWidgetIdList, null, null, null, null, 63);
            String updateText = CollectionOps.joinToString$default(updateList, null, null, null, null, 63);
            String insertText = CollectionOps.joinToString$default(insertList, null, null, null, null, 63);
            logger.logDebug(StringBuilders.of("merge: \ntoBeJoinedIds = ", joinIdsText, ", \nallList = ", allText, ", \ntotalList = ").append(totalText)
                  .append(", \nupdatedWidgetIdList = ").append(updatedWidgetIdText).append(", \nupdateList = ").append(updateText)
                  .append(", \ninsertList = ").append(insertText).toString());
            // Returns bound rows first, then reassigned rows, then inserted rows.
            return totalList;
         }
         case 2: {
            PageNumDao repository = (PageNumDao)this.source;
            ArrayList joinIds = (ArrayList)this.ids;
            PageNumWidget pinned = (PageNumWidget)this.target;
            DbConnection connection = (DbConnection)arg;
            AppDatabase database = (AppDatabase)repository.database;
            // Loads all page-number rows via DatabaseQuery(6); changed rows are written with
            // PhotoUpdateTask mode 0 and new ones inserted with mode 1.
            List allList = (List)AppComponent.execute(database, true, false, new DatabaseQuery(6));
            ArrayList totalList = new ArrayList();
            ArrayList unbound = new ArrayList();
            ArrayList refreshed = new ArrayList();

            // Keeps rows bound to requested ids, collects widgetId 0 rows, and queues kept rows
            // whose refreshCache call returns true.
            for (Object element : allList) {
               PageNumWidget entity = (PageNumWidget)element;
               int widgetId = entity.widgetId;
               if (widgetId == 0) {
                  unbound.add(entity);
               } else if (joinIds.contains(widgetId)) {
                  if (ScreenState.refreshCache(entity)) {
                     refreshed.add(entity);
                  }

                  totalList.add(entity);
                  // Integer.valueOf makes this a remove by value, not by index.
                  joinIds.remove(Integer.valueOf(entity.widgetId));
               }
            }

            // Move the pinned row to the front so it receives the first free widget id
            if (pinned != null && !unbound.isEmpty() && !joinIds.isEmpty() && pinned.widgetId != 0) {
               // Moves the unbound row matching pinned.id to the front and gives pinned the id
               // that row will receive.
               for (Object element : unbound) {
                  PageNumWidget entity = (PageNumWidget)element;
                  if (entity.id == pinned.id) {
                     unbound.remove(entity);
                     unbound.add(0, entity);
                     pinned.widgetId = ((Number)CollectionOps.first(joinIds)).intValue();
                     break;
                  }
               }
            }

            ArrayList updatedWidgetIdList = new ArrayList();

            // Pops one id per unbound row until ids run out, refreshing the cache after each new
            // widgetId.
            for (Object element : unbound) {
               PageNumWidget entity = (PageNumWidget)element;
               Integer nextId = (Integer)QueueOps.removeFirstOrNull(joinIds);
               if (nextId == null) {
                  break;
               }

               entity.widgetId = nextId;
               ScreenState.refreshCache(entity);
               updatedWidgetIdList.add(entity);
            }

            ArrayList updateList = new ArrayList();
            updateList.addAll(updatedWidgetIdList);
            updateList.addAll(refreshed);
            if (!updateList.isEmpty()) {
               AppComponent.execute(database, false, true, new PhotoUpdateTask(repository, updateList, 0));
            }

            if (!updatedWidgetIdList.isEmpty()) {
               totalList.addAll(updatedWidgetIdList);
            }

            ArrayList insertList = new ArrayList();
            // Remaining ids become new rows with id 0L, whose ids are filled from the insert
            // result by position.
            if (!joinIds.isEmpty()) {
               ArrayList created = new ArrayList(CollectionsKt.collectionSizeOrDefault(joinIds, 10));

               for (Object element : joinIds) {
                  int widgetId = ((Number)element).intValue();
                  created.add(new PageNumWidget(0L, widgetId));
               }

               insertList.addAll(created);
               List insertedIds = (List)AppComponent.execute(database, false, true, new PhotoUpdateTask(repository, insertList, 1));
               int index = 0;

               for (Object element : insertList) {
                  int next = index + 1;
                  if (index < 0) {
                     IndexGuards.throwIndexOverflow();
                     throw null;
                  }

                  ((PageNumWidget)element).id = ((Number)insertedIds.get(index)).longValue();
                  index = next;
               }

               totalList.addAll(insertList);
            }

            MultiWrapper logger = AppLog.INSTANCE;
            String joinIdsText = CollectionOps.joinToString$default(joinIds, null, null, null, null, 63);
            String allText = CollectionOps.joinToString$default((Iterable)allList, null, null, null, null, 63);
            String totalText = CollectionOps.joinToString$default(totalList, null, null, null, null, 63);
            String updatedWidgetIdText = CollectionOps.joinToString$default(updatedWidgetIdList, null, null, null, null, 63);
            String updateText = CollectionOps.joinToString$default(updateList, null, null, null, null, 63);
            String insertText = CollectionOps.joinToString$default(insertList, null, null, null, null, 63);
            logger.logDebug(StringBuilders.of("merge: \ntoBeJoinedIds = ", joinIdsText, ", \nallList = ", allText, ", \ntotalList = ").append(totalText)
                  .append(", \nupdatedWidgetIdList = ").append(updatedWidgetIdText).append(", \nupdateList = ").append(updateText)
                  .append(", \ninsertList = ").append(insertText).toString());
            // Returns kept, reassigned and inserted rows in that order.
            return totalList;
         }
         case 3: {
            PhotoDao store = (PhotoDao)this.source;
            // In this branch target is the list of photo rows to delete, not a pinned row.
            List toBeDeleteList = (List)this.target;
            DbConnection connection = (DbConnection)arg;
            List list = this.ids;
            ArrayList insertList = new ArrayList();
            ArrayList updateList = new ArrayList();
            int position = 0;

            // Store the list order and split into new and existing rows
            for (Object element : list) {
               int next = position + 1;
               if (position < 0) {
                  IndexGuards.throwIndexOverflow();
                  throw null;
               }

               PhotoData data = (PhotoData)element;
               // Each row's position becomes its index in the list. Example: [P(id 5), Q(id 0),
               // R(id 12)] gives positions 0, 1, 2, with P and R to update and Q to insert.
               data.position = position;
               // Only a positive id counts as already stored; 0 or a negative id is inserted.
               if (data.id > 0L) {
                  updateList.add(data);
               } else {
                  insertList.add(data);
               }

               position = next;
            }

            AppDatabase database = (AppDatabase)store.database;
            // Inserts run first and return the new ids, then the update task runs even when
            // updateList is empty.
            List insertedIds = (List)AppComponent.execute(database, false, true, new ListUpdateTask(store, insertList, 1));
            AppComponent.execute(database, false, true, new ListUpdateTask(store, updateList, 0));
            // Deletes only when there is something to delete, then clears the caller's list since
            // the same instance is held in target.
            if (!toBeDeleteList.isEmpty()) {
               AppComponent.execute(database, false, true, new SqlTask(store, 3, toBeDeleteList));
               toBeDeleteList.clear();
            }

            int index = 0;

            // Writes each new id onto the row at the same index of insertList, so insertedIds must
            // not be longer than insertList.
            for (Object element : insertedIds) {
               int next = index + 1;
               if (index < 0) {
                  IndexGuards.throwIndexOverflow();
                  throw null;
               }

               long id = ((Number)element).longValue();
               ((PhotoData)insertList.get(index)).id = id;
               index = next;
            }

            return UnitValue.INSTANCE;
         }
         case 4: {
            QrCodeDao store = (QrCodeDao)this.source;
            ArrayList joinIds = (ArrayList)this.ids;
            QrCodeEntity pinned = (QrCodeEntity)this.target;
            DbConnection connection = (DbConnection)arg;
            AppDatabase database = (AppDatabase)store.database;
            // Loads all QR code rows via DatabaseQuery(9); unlike most branches, kept rows here
            // are not refreshed or rewritten.
            List allList = (List)AppComponent.execute(database, true, false, new DatabaseQuery(9));
            ArrayList totalList = new ArrayList();
            ArrayList unbound = new ArrayList();

            // Keeps rows bound to requested ids and crosses their ids off, collecting widgetId 0
            // rows as the pool for leftovers.
            for (Object element : allList) {
               QrCodeEntity entity = (QrCodeEntity)element;
               int widgetId = entity.widgetId;
               if (widgetId == 0) {
                  unbound.add(entity);
               } else if (joinIds.contains(widgetId)) {
                  totalList.add(entity);
                  joinIds.remove(Integer.valueOf(entity.widgetId));
               }
            }

            // Move the pinned row to the front so it receives the first free widget id
            if (pinned != null && !unbound.isEmpty() && !joinIds.isEmpty() && pinned.widgetId != 0) {
               // Puts the unbound row whose id equals pinned.id first and sets pinned.widgetId to
               // the id that row is about to take.
               for (Object element : unbound) {
                  QrCodeEntity entity = (QrCodeEntity)element;
                  if (entity.id == pinned.id) {
                     unbound.remove(entity);
                     unbound.add(0, entity);
                     pinned.widgetId = ((Number)CollectionOps.first(joinIds)).intValue();
                     break;
                  }
               }
            }

            ArrayList updateList = new ArrayList();

            // Assigns leftover ids to unbound rows in order until either list runs out.
            for (Object element : unbound) {
               QrCodeEntity entity = (QrCodeEntity)element;
               Integer nextId = (Integer)QueueOps.removeFirstOrNull(joinIds);
               if (nextId == null) {
                  break;
               }

               entity.widgetId = nextId;
               updateList.add(entity);
            }

            // The reassigned rows are written with ModeCallback mode 1 and appended to the result
            // in the same step.
            if (!updateList.isEmpty()) {
               AppComponent.execute(database, false, true, new ModeCallback(store, updateList, 1));
               totalList.addAll(updateList);
            }

            ArrayList insertList = new ArrayList();
            if (!joinIds.isEmpty()) {
               // Presized with joinIds.size() directly; each leftover id becomes a new row with id
               // 0L.
               ArrayList created = new ArrayList(joinIds.size());

               for (Object element : joinIds) {
                  int widgetId = ((Number)element).intValue();
                  created.add(new QrCodeEntity(0L, widgetId, 0));
               }

               insertList.addAll(created);
               // ModeCallback mode 2 inserts the new rows and returns their ids, copied back by
               // position below.
               List insertedIds = (List)AppComponent.execute(database, false, true, new ModeCallback(store, insertList, 2));
               int index = 0;

               for (Object element : insertList) {
                  int next = index + 1;
                  if (index < 0) {
                     IndexGuards.throwIndexOverflow();
                     throw null;
                  }

                  ((QrCodeEntity)element).id = ((Number)insertedIds.get(index)).longValue();
                  index = next;
               }

               totalList.addAll(insertList);
            }

            MultiWrapper logger = AppLog.INSTANCE;
            String joinIdsText = CollectionOps.joinToString$default(joinIds, null, null, null, null, 63);
            String allText = CollectionOps.joinToString$default((Iterable)allList, null, null, null, null, 63);
            String totalText = CollectionOps.joinToString$default(totalList, null, null, null, null, 63);
            String updateText = CollectionOps.joinToString$default(updateList, null, null, null, null, 63);
            String insertText = CollectionOps.joinToString$default(insertList, null, null, null, null, 63);
            logger.logDebug(StringBuilders.of("merge: \ntoBeJoinedIds = ", joinIdsText, ", \nallList = ", allText, ", \ntotalList = ").append(totalText)
                  .append(", \nupdateList = ").append(updateText).append(", \ninsertList = ").append(insertText).toString());
            // Returns kept rows, then reassigned rows, then inserted rows.
            return totalList;
         }
         case 5: {
            StickyNotesDao store = (StickyNotesDao)this.source;
            ArrayList joinIds = (ArrayList)this.ids;
            StickyNotesData pinned = (StickyNotesData)this.target;
            DbConnection connection = (DbConnection)arg;
            AppDatabase database = (AppDatabase)store.database;
            // Loads all sticky note rows via DatabaseQuery(16); kept rows are also written when
            // refreshCache reports a change.
            List allList = (List)AppComponent.execute(database, true, false, new DatabaseQuery(16));
            ArrayList totalList = new ArrayList();
            ArrayList unbound = new ArrayList();
            ArrayList refreshed = new ArrayList();

            // Partitions rows as in the other widget branches, queuing any kept row whose
            // refreshCache call returns true.
            for (Object element : allList) {
               StickyNotesData note = (StickyNotesData)element;
               int widgetId = note.widgetId;
               if (widgetId == 0) {
                  unbound.add(note);
               } else if (joinIds.contains(widgetId)) {
                  if (ScreenState.refreshCache(note)) {
                     refreshed.add(note);
                  }

                  totalList.add(note);
                  // Boxing with Integer.valueOf removes the matching id value rather than an
                  // element at that index.
                  joinIds.remove(Integer.valueOf(note.widgetId));
               }
            }

            // Move the pinned row to the front so it receives the first free widget id
            if (pinned != null && !unbound.isEmpty() && !joinIds.isEmpty() && pinned.widgetId != 0) {
               // Moves the unbound note matching pinned.id to the front so it receives the first
               // leftover id.
               for (Object element : unbound) {
                  StickyNotesData note = (StickyNotesData)element;
                  if (note.id == pinned.id) {
                     unbound.remove(note);
                     unbound.add(0, note);
                     pinned.widgetId = ((Number)CollectionOps.first(joinIds)).intValue();
                     break;
                  }
               }
            }

            ArrayList updatedWidgetIdList = new ArrayList();

            // Pops one id per unbound note, refreshing its cache after the widgetId changes, until
            // ids run out.
            for (Object element : unbound) {
               StickyNotesData note = (StickyNotesData)element;
               Integer nextId = (Integer)QueueOps.removeFirstOrNull(joinIds);
               if (nextId == null) {
                  break;
               }

               note.widgetId = nextId;
               ScreenState.refreshCache(note);
               updatedWidgetIdList.add(note);
            }

            ArrayList updateList = new ArrayList();
            updateList.addAll(updatedWidgetIdList);
            updateList.addAll(refreshed);
            if (!updateList.isEmpty()) {
               // Writes reassigned and refreshed notes in one WidgetUpdateTask with mode 1.
               AppComponent.execute(database, false, true, new WidgetUpdateTask(store, updateList, 1));
            }

            if (!updatedWidgetIdList.isEmpty()) {
               totalList.addAll(updatedWidgetIdList);
            }

            ArrayList insertList = new ArrayList();
            // New notes for the remaining ids are inserted with WidgetUpdateTask mode 0, and their
            // returned ids are set by position.
            if (!joinIds.isEmpty()) {
               ArrayList created = new ArrayList(CollectionsKt.collectionSizeOrDefault(joinIds, 10));

               for (Object element : joinIds) {
                  int widgetId = ((Number)element).intValue();
                  created.add(new StickyNotesData(0L, widgetId, 32765));
               }

               insertList.addAll(created);
               List insertedIds = (List)AppComponent.execute(database, false, true, new WidgetUpdateTask(store, insertList, 0));
               int index = 0;

               for (Object element : insertList) {
                  int next = index + 1;
                  if (index < 0) {
                     IndexGuards.throwIndexOverflow();
                     throw null;
                  }

                  ((StickyNotesData)element).id = ((Number)insertedIds.get(index)).longValue();
                  index = next;
               }

               totalList.addAll(insertList);
            }

            MultiWrapper logger = AppLog.INSTANCE;
            String joinIdsText = CollectionOps.joinToString$default(joinIds, null, null, null, null, 63);
            String allText = CollectionOps.joinToString$default((Iterable)allList, null, null, null, null, 63);
            String totalText = CollectionOps.joinToString$default(totalList, null, null, null, null, 63);
            String updatedWidgetIdText = CollectionOps.joinToString$default(updatedWidgetIdList, null, null, null, null, 63);
            String updateText = CollectionOps.joinToString$default(updateList, null, null, null, null, 63);
            String insertText = CollectionOps.joinToString$default(insertList, null, null, null, null, 63);
            logger.logDebug(StringBuilders.of("merge: \ntoBeJoinedIds = ", joinIdsText, ", \nallList = ", allText, ", \ntotalList = ").append(totalText)
                  .append(", \nupdatedWidgetIdList = ").append(updatedWidgetIdText).append(", \nupdateList = ").append(updateText)
                  .append(", \ninsertList = ").append(insertText).toString());
            // Returns kept notes, then reassigned notes, then newly inserted notes.
            return totalList;
         }
         default: {
            // Runs for any kind other than 0 to 5; source must then be a TiltedPhotoDao and target
            // the list of theme items to delete.
            TiltedPhotoDao state = (TiltedPhotoDao)this.source;
            List toBeDeleteList = (List)this.target;
            DbConnection connection = (DbConnection)arg;
            List list = this.ids;
            ArrayList insertList = new ArrayList();
            ArrayList updateList = new ArrayList();
            int position = 0;

            // Store the list order and split into new and existing rows
            for (Object element : list) {
               int next = position + 1;
               if (position < 0) {
                  IndexGuards.throwIndexOverflow();
                  throw null;
               }

               ThemeItem item = (ThemeItem)element;
               // Position is the item's index in the list; a positive id means update, otherwise
               // insert.
               item.position = position;
               if (item.id > 0L) {
                  updateList.add(item);
               } else {
                  insertList.add(item);
               }

               position = next;
            }

            AppDatabase database = (AppDatabase)state.database;
            // Items are inserted before anything else because the link rows built next need the
            // new item ids.
            List insertedIds = (List)AppComponent.execute(database, false, true, new ThemeItemTask(state, insertList, 2));
            ArrayList links = new ArrayList();
            int linkIndex = 0;

            // Link the references of each newly inserted item to its new id
            for (Object element : insertedIds) {
               int next = linkIndex + 1;
               if (linkIndex < 0) {
                  IndexGuards.throwIndexOverflow();
                  throw null;
               }

               long itemId = ((Number)element).longValue();
               // An item with null or empty refs produces no links, and a ref whose state yields a
               // null id array is skipped.
               List refs = ((ThemeItem)insertList.get(linkIndex)).refs;
               if (refs != null && !refs.isEmpty()) {
                  for (Object refElement : refs) {
                     ItemRef ref = (ItemRef)refElement;
                     int[] linkedIds = ref.getState().a();
                     if (linkedIds != null) {
                        // Each usable ref becomes a ThemeItemLink with id 0L, pointing at the new
                        // item id and carrying the ref's id array.
                        links.add(new ThemeItemLink(0L, itemId, linkedIds));
                     }
                  }
               }

               linkIndex = next;
            }

            // Links are written first, then updates, both without an emptiness check.
            AppComponent.execute(database, false, true, new ThemeItemTask(state, links, 0));
            AppComponent.execute(database, false, true, new ThemeItemTask(state, updateList, 1));
            if (!toBeDeleteList.isEmpty()) {
               // Deletes the items themselves, then collects their ids to remove the matching rows
               // in tilted_photo_theme.
               AppComponent.execute(database, false, true, new SqlTask(state, 7, toBeDeleteList));
               ArrayList deletedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(toBeDeleteList, 10));

               for (Object element : toBeDeleteList) {
                  deletedIds.add(Long.valueOf(((ThemeItem)element).id));
               }

               // Builds one placeholder per id. Example: three ids give "DELETE FROM
               // `tilted_photo_theme` WHERE `item_id` in (?,?,?)"; the list is non-empty here, so
               // the list is never "()".
               StringBuilder builder = new StringBuilder("DELETE FROM `tilted_photo_theme` WHERE `item_id` in (");
               int size = deletedIds.size();

               for (int i = 0; i < size; i++) {
                  builder.append("?");
                  if (i < size - 1) {
                     builder.append(",");
                  }
               }

               String sql = builder.append(")").toString();
               // Runs the built SQL with the collected ids, then empties the caller's deletion
               // list.
               AppComponent.execute(database, false, true, new SqlTask(sql, 6, deletedIds));
               toBeDeleteList.clear();
            }

            int index = 0;

            // Sets each inserted item's id from insertedIds by position, after the links were
            // built from the same ids.
            for (Object element : insertedIds) {
               int next = index + 1;
               if (index < 0) {
                  IndexGuards.throwIndexOverflow();
                  throw null;
               }

               long id = ((Number)element).longValue();
               ((ThemeItem)insertList.get(index)).id = id;
               index = next;
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
