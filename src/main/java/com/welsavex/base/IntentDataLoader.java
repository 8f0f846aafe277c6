/*
 * Callable that finds the data for one home-screen widget kind and returns it as an ObjectPair of
 * a found flag and the object. requestType picks the kind: 0 avatar, 1 emoji, 2 page number, 3 QR
 * code, anything else sticky notes. Each branch first reads a Parcelable extra under its own key.
 * If that is absent, it reads appWidgetId and runs a WidgetRowsQuery against that kind's DAO
 * database, keeping the first row. The result is (true, data) when either source yields an object,
 * and (false, null) otherwise.
 */
package com.welsavex.base;

import android.content.Intent;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;

public final class IntentDataLoader implements Callable {
   /**
    * Decides both the extra key read and which DAO and query code are used.
    */
   public final int requestType;
   public final Intent intent;

   /**
    * The intent comes first here, though the fields are stored type first.
    */
   public IntentDataLoader(final Intent intent, final int requestType) {
      this.requestType = requestType;
      this.intent = intent;
   }

   // Uses the data passed in the intent, else falls back to the row stored for the widget id.
   @Override
   public final Object call() {
      int requestType = this.requestType;
      Intent intent = this.intent;
      switch (requestType) {
         case 0: {
            AvatarData avatar = (AvatarData)IntentExtras.getParcelableExtra(intent, "avatar_data", AvatarData.class);
            ObjectPair result;
            if (avatar != null) {
               result = new ObjectPair(true, avatar);
            } else {
               // A missing appWidgetId reads as 0, and 0 is treated as no widget, so no query
               // runs.
               int widgetId = intent.getIntExtra("appWidgetId", 0);
               AppComponent.getInstance();
               if (widgetId == 0) {
                  result = new ObjectPair(false, null);
               } else {
                  // firstOrNull gives null on an empty result list, so the flag becomes false with
                  // a null object instead of throwing.
                  AvatarData stored = (AvatarData)CollectionsKt.firstOrNull((List)AppComponent.executeQuery((Database2) AppDatabase.getDefault().avatarDao().database, true, false, new WidgetRowsQuery(widgetId, 0)));
                  result = new ObjectPair(stored != null, stored);
               }
            }
            return result;
         }
         case 1: {
            EmojiWidget widget = (EmojiWidget)IntentExtras.getParcelableExtra(intent, "emoji_data", EmojiWidget.class);
            ObjectPair result;
            if (widget != null) {
               result = new ObjectPair(true, widget);
            } else {
               int widgetId = intent.getIntExtra("appWidgetId", 0);
               AppComponent.getInstance();
               if (widgetId == 0) {
                  result = new ObjectPair(false, null);
               } else {
                  EmojiWidget stored = (EmojiWidget)CollectionsKt.firstOrNull((List)AppComponent.executeQuery((Database2) AppDatabase.getDefault().emojiDao().database, true, false, new WidgetRowsQuery(widgetId, 1)));
                  result = new ObjectPair(stored != null, stored);
               }
            }
            return result;
         }
         case 2: {
            PageNumWidget pageNum = (PageNumWidget)IntentExtras.getParcelableExtra(intent, "page_num_data", PageNumWidget.class);
            ObjectPair result;
            if (pageNum != null) {
               result = new ObjectPair(true, pageNum);
            } else {
               int widgetId = intent.getIntExtra("appWidgetId", 0);
               AppComponent.getInstance();
               if (widgetId == 0) {
                  result = new ObjectPair(false, null);
               } else {
                  PageNumWidget stored = (PageNumWidget)CollectionsKt.firstOrNull((List)AppComponent.executeQuery((Database2) AppDatabase.getDefault().pageNumDao().database, true, false, new WidgetRowsQuery(widgetId, 2)));
                  result = new ObjectPair(stored != null, stored);
               }
            }
            return result;
         }
         case 3: {
            // This branch reads the plain key "data" instead of a kind-specific name.
            QrCodeEntity qrCode = (QrCodeEntity)IntentExtras.getParcelableExtra(intent, "data", QrCodeEntity.class);
            ObjectPair result;
            if (qrCode != null) {
               result = new ObjectPair(true, qrCode);
            } else {
               int widgetId = intent.getIntExtra("appWidgetId", 0);
               AppComponent.getInstance();
               if (widgetId == 0) {
                  result = new ObjectPair(false, null);
               } else {
                  // The QR code branch passes query code 4 to WidgetRowsQuery, not its request
                  // type 3.
                  QrCodeEntity stored = (QrCodeEntity)CollectionsKt.firstOrNull((List)AppComponent.executeQuery((Database2) AppDatabase.getDefault().qrCodeDao().database, true, false, new WidgetRowsQuery(widgetId, 4)));
                  result = new ObjectPair(stored != null, stored);
               }
            }
            return result;
         }
         // Every other requestType, negative values included, lands here and uses query code 5.
         default: {
            StickyNotesData note = (StickyNotesData)IntentExtras.getParcelableExtra(intent, "widget_data", StickyNotesData.class);
            ObjectPair result;
            if (note != null) {
               result = new ObjectPair(true, note);
            } else {
               int widgetId = intent.getIntExtra("appWidgetId", 0);
               AppComponent.getInstance();
               if (widgetId == 0) {
                  result = new ObjectPair(false, null);
               } else {
                  StickyNotesData stored = (StickyNotesData)CollectionsKt.firstOrNull((List)AppComponent.executeQuery((Database2) AppDatabase.getDefault().stickyNotesDao().database, true, false, new WidgetRowsQuery(widgetId, 5)));
                  result = new ObjectPair(stored != null, stored);
               }
            }
            return result;
         }
      }
   }
}
