/*
 * Loads quote data for widgets. realLoadCache queries stored quotes from the app database on the
 * computation scheduler and delivers them to a QuoteObserver on the main thread.
 * requestQuotesIfNeeded runs a background task through the same scheduler pair. The
 * isLoadingCache, cacheList and isRequesting flags stop duplicate work from starting; these
 * methods only read them. attachDbIds saves fetched quotes and returns them carrying the ids the
 * database generated.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import com.welsavex.pixmoji.widget.quote.model.QuoteOnDesign;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Completable;
import kotlin.LazyThreadSafetyMode;

public final class QuoteCache {
   /**
    * Created lazily under synchronization, once, and shared by every instance.
    */
   public static final Object LOCK = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(0));
   public List cacheList;
   public boolean isRequesting;
   public boolean isLoadingCache;

   // stores the quotes in the database and copies the generated row ids back
   public static final ArrayList attachDbIds(QuoteCache cache, List quotes) {
      Iterable designs = (Iterable)quotes;
      ArrayList userQuotes = new ArrayList<>(quotes.size());
      for (QuoteOnDesign design : (Iterable<QuoteOnDesign>)designs) {
         // Each row starts with id 0 and is stamped with 2L, the same value realLoadCache's query
         // filters on, plus the current time.
         userQuotes.add(new UserQuote(0L, design.getContentText(), design.getAuthor(), 2L, System.currentTimeMillis()));
      }

      UserQuoteDao dao = AppDatabase.getDefault().userQuoteDao();
      Database2 database = (Database2)dao.database;
      int index = 0;
      // Runs the insert block on the database and blocks until the list of ids returns; the ids
      // are then matched to the quotes by position.
      List ids = (List)AppComponent.performBlocking(database, false, true, new QuoteDaoBlock(dao, userQuotes, 0));
      int size = userQuotes.size();
      int position = 0;
      while (position < size) {
         Object item = userQuotes.get(position);
         position++;
         int nextIndex = index + 1;
         // Guards the int counter against wrapping negative after Integer.MAX_VALUE items.
         if (index < 0) {
            ArrayLists.throwIndexOverflow();
            throw null;
         }

         UserQuote quote = (UserQuote)item;
         // If the id list is shorter than the quote list, the extra quotes keep id 0.
         Long id = (Long)CollectionOps.getOrNull(ids, index);
         quote.id = id != null ? id.longValue() : 0L;
         index = nextIndex;
      }

      return userQuotes;
   }

   public final void loadCache(boolean delay) {
      Logger2.tree.logDebug("loadCache: delay = " + delay);
      // realLoadCache's own checks still apply when the timer fires, so a load that started during
      // the wait is not repeated.
      if (delay) {
         // After 3 s on the main thread; realLoadCache itself reads off the main thread.
         Completable.timer(3L, TimeUnit.SECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
               .subscribe(this::realLoadCache, Logger2::logError);
      } else {
         this.realLoadCache();
      }

   }

   public final void realLoadCache() {
      Logger2.tree.logDebug("realLoadCache: isLoadingCache = " + this.isLoadingCache + ", cacheList = " + (this.cacheList != null));
      // Skips the query while a load is in progress or once the cache is filled, so repeated calls
      // don't stack up queries.
      if (!this.isLoadingCache && this.cacheList == null) {
         Observable2 single = ViewFinder.createSingle((Database2)AppDatabase.getDefault().userQuoteDao().database, true, false, new WidgetDbQuery(6, 2L)).subscribeOn(SchedulerHolder.computationScheduler);
         TaskScheduler mainThread = AndroidSchedulers.mainThread();
         QuoteObserver observer = new QuoteObserver(this, 0);
         try {
            // Subscribes through subscribeActual directly. A NullPointerException passes through
            // unchanged, and any other Throwable is wrapped by ErrorUtils.toNpe.
            single.subscribeActual(new ObserveOnObserver(observer, mainThread));
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
         }
      }

   }

   public final void requestQuotesIfNeeded(Long wid) {
      Logger2.tree.logDebug("requestQuotesIfNeeded: type = " + wid + ", isRequesting = " + this.isRequesting);
      // Only one request runs at a time; while isRequesting is true the call does nothing.
      if (!this.isRequesting) {
         BackgroundTask task = new BackgroundTask(this, 6, wid);
         Observable2 single = new CallableObservable(2, task).subscribeOn(SchedulerHolder.computationScheduler);
         TaskScheduler mainThread = AndroidSchedulers.mainThread();
         // Uses QuoteObserver mode 2 here, where the cache load uses mode 0.
         QuoteObserver observer = new QuoteObserver(this, 2);
         try {
            single.subscribeActual(new ObserveOnObserver(observer, mainThread));
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
         }
      }

   }
}
