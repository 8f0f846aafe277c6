/*
 * Runs one of a fixed set of Room-style database reads and writes, or one of a few small
 * non-database tasks, chosen by the integer kind fixed at construction. invoke first passes its
 * argument through DbConnection.wrap. A switch on kind then casts the argument to what that branch
 * needs: a Database3 to prepare SQL on, a SQLiteConnection, an already prepared SqlCursor, an
 * Exception or a DatabaseConfiguration. Each query branch prepares a statement, steps through the
 * rows, copies columns by position into model objects, collects them in an ArrayList and closes
 * the statement in a finally block. The four private query methods follow the same pattern and are
 * reached from kinds 14 to 17, and any throwable leaves invoke unchanged through rethrow.
 */
package com.welsavex.base;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Message;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.ActionConfigActivity;

import java.util.ArrayList;

/**
 * Implements DbFunction through invoke; kind is the only state, so every call on one instance runs
 * the same branch.
 */
public final class DatabaseQuery implements DbFunction {
    /**
     * Selects the branch in invoke: 0 to 20 have explicit cases, and every other value, 21 or
     * negative numbers included, falls to the default user_quote query.
     */
    public final int kind;

    /**
     * Passing a Database2 always yields kind 10, whose branch throws UnimplementedOperationError
     * once it is given a DatabaseConfiguration.
     */
    public DatabaseQuery(Database2 constructorClass) {
        this.kind = 10;
    }

    /**
     * No range check is made here, so a kind outside 0 to 20 is not rejected but runs the default
     * branch of invoke.
     */
    public DatabaseQuery(int kind) {
        this.kind = kind;
    }

    /**
     * Reached from kind 14; reads every special_day_events row, newest event_date first, into
     * SpecialDayEvent objects. Unlike kinds 12 and 13 there is no LIMIT, so the list grows with
     * the table. It returns Object and declares Exception so invoke can return its result
     * directly.
     */
    private final Object queryEvents(Object database) throws Exception {
        // The getter indexes below are positions in this SELECT list, id at 0 through
        // action_config at 4; reordering the columns without changing the reads would put values
        // into the wrong fields.
        SqlCursor stmt = ((Database3) database).prepare("SELECT `special_day_events`.`id` AS `id`, `special_day_events`.`name` AS `name`, `special_day_events`.`event_date` AS `event_date`, `special_day_events`.`description` AS `description`, `special_day_events`.`action_config` AS `action_config` FROM special_day_events ORDER BY event_date DESC");
        try {
            ArrayList result = new ArrayList();
            // step returns false once the rows run out, so an empty table yields an empty list,
            // never null.
            while (stmt.step()) {
                long id = stmt.getLong(0);
                // Only the text columns are null-checked; id and event_date are read with getLong
                // directly.
                String name = stmt.isNull(1) ? null : stmt.getText(1);
                // event_date is copied as a plain long with no unit conversion.
                long eventDate = stmt.getLong(2);
                String description = stmt.isNull(3) ? null : stmt.getText(3);
                String actionConfig = stmt.isNull(4) ? null : stmt.getText(4);
                result.add(new SpecialDayEvent(id, name, eventDate, description, actionConfig));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Kind 15 returns sticky notes whose content is not NULL, in no guaranteed order since there
     * is no ORDER BY. The mapping code is duplicated in queryAllStickyNotes, where only the WHERE
     * clause differs, so a change to one column mapping has to be made in both.
     */
    private final Object queryStickyNotesWithContent(Object database) throws Exception {
        SqlCursor stmt = ((Database3) database).prepare("select `sticky_notes`.`id` AS `id`, `sticky_notes`.`widget_id` AS `widget_id`, `sticky_notes`.`content` AS `content`, `sticky_notes`.`theme_id` AS `theme_id`, `sticky_notes`.`theme_extra` AS `theme_extra`, `sticky_notes`.`text_size` AS `text_size`, `sticky_notes`.`is_daily_theme_mode` AS `is_daily_theme_mode`, `sticky_notes`.`is_transparent_bg_effect` AS `is_transparent_bg_effect`, `sticky_notes`.`temp_theme_id` AS `temp_theme_id`, `sticky_notes`.`temp_theme_extra` AS `temp_theme_extra`, `sticky_notes`.`temp_theme_update_date` AS `temp_theme_update_date`, `sticky_notes`.`custom_bg_color` AS `custom_bg_color`, `sticky_notes`.`custom_fg_color` AS `custom_fg_color`, `sticky_notes`.`action_config` AS `action_config` from sticky_notes where content IS NOT NULL");
        try {
            ArrayList result = new ArrayList();
            while (stmt.step()) {
                // StickyNotesData is filled field by field after construction, while
                // SpecialDayEvent above is built through its constructor.
                StickyNotesData item = new StickyNotesData();
                item.id = stmt.getLong(0);
                // Casting the long to int keeps only the low 32 bits.
                item.widgetId = (int) stmt.getLong(1);
                item.content = stmt.isNull(2) ? null : stmt.getText(2);
                item.themeId = (int) stmt.getLong(3);
                item.themeExtra = (int) stmt.getLong(4);
                // The text_size column is read as a double and narrowed to float.
                item.textSize = (float) stmt.getDouble(5);
                // Booleans are stored as integers: any nonzero value such as 1 or 2 becomes true,
                // and only 0 becomes false.
                item.isDailyThemeMode = ((int) stmt.getLong(6)) != 0;
                item.isTransparentBgEffect = ((int) stmt.getLong(7)) != 0;
                item.tempThemeId = (int) stmt.getLong(8);
                item.tempThemeExtra = (int) stmt.getLong(9);
                item.tempThemeUpdateDate = stmt.isNull(10) ? null : stmt.getText(10);
                // Colors are boxed into Integer only when the column is not NULL, so a stored
                // color of 0 stays distinct from an absent one, which stays null.
                item.customBgColor = stmt.isNull(11) ? null : Integer.valueOf((int) stmt.getLong(11));
                item.customFgColor = stmt.isNull(12) ? null : Integer.valueOf((int) stmt.getLong(12));
                item.actionConfig = stmt.isNull(13) ? null : stmt.getText(13);
                result.add(item);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Kind 16 uses the same mapping as queryStickyNotesWithContent but without the content filter.
     */
    private final Object queryAllStickyNotes(Object database) throws Exception {
        SqlCursor stmt = ((Database3) database).prepare("select `sticky_notes`.`id` AS `id`, `sticky_notes`.`widget_id` AS `widget_id`, `sticky_notes`.`content` AS `content`, `sticky_notes`.`theme_id` AS `theme_id`, `sticky_notes`.`theme_extra` AS `theme_extra`, `sticky_notes`.`text_size` AS `text_size`, `sticky_notes`.`is_daily_theme_mode` AS `is_daily_theme_mode`, `sticky_notes`.`is_transparent_bg_effect` AS `is_transparent_bg_effect`, `sticky_notes`.`temp_theme_id` AS `temp_theme_id`, `sticky_notes`.`temp_theme_extra` AS `temp_theme_extra`, `sticky_notes`.`temp_theme_update_date` AS `temp_theme_update_date`, `sticky_notes`.`custom_bg_color` AS `custom_bg_color`, `sticky_notes`.`custom_fg_color` AS `custom_fg_color`, `sticky_notes`.`action_config` AS `action_config` from sticky_notes");
        try {
            ArrayList result = new ArrayList();
            while (stmt.step()) {
                StickyNotesData item = new StickyNotesData();
                item.id = stmt.getLong(0);
                item.widgetId = (int) stmt.getLong(1);
                // Unlike in the filtered query, content here can come back null for rows whose
                // column is NULL.
                item.content = stmt.isNull(2) ? null : stmt.getText(2);
                item.themeId = (int) stmt.getLong(3);
                item.themeExtra = (int) stmt.getLong(4);
                item.textSize = (float) stmt.getDouble(5);
                item.isDailyThemeMode = ((int) stmt.getLong(6)) != 0;
                item.isTransparentBgEffect = ((int) stmt.getLong(7)) != 0;
                item.tempThemeId = (int) stmt.getLong(8);
                item.tempThemeExtra = (int) stmt.getLong(9);
                item.tempThemeUpdateDate = stmt.isNull(10) ? null : stmt.getText(10);
                item.customBgColor = stmt.isNull(11) ? null : Integer.valueOf((int) stmt.getLong(11));
                item.customFgColor = stmt.isNull(12) ? null : Integer.valueOf((int) stmt.getLong(12));
                item.actionConfig = stmt.isNull(13) ? null : stmt.getText(13);
                result.add(item);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Kind 17 returns tilted_photo rows sorted by position ascending as ThemeItem objects; rows
     * with equal position come back in whatever order SQLite picks.
     */
    private final Object queryTiltedPhotos(Object database) throws Exception {
        SqlCursor stmt = ((Database3) database).prepare("SELECT `tilted_photo`.`id` AS `id`, `tilted_photo`.`src_name` AS `src_name`, `tilted_photo`.`dest_name` AS `dest_name`, `tilted_photo`.`theme_id` AS `theme_id`, `tilted_photo`.`theme_extra` AS `theme_extra`, `tilted_photo`.`position` AS `position`, `tilted_photo`.`temp_name` AS `temp_name`, `tilted_photo`.`temp_md5` AS `temp_md5` FROM tilted_photo ORDER BY position ASC");
        try {
            ArrayList result = new ArrayList();
            while (stmt.step()) {
                ThemeItem item = new ThemeItem();
                item.id = stmt.getLong(0);
                item.srcName = stmt.isNull(1) ? null : stmt.getText(1);
                item.destName = stmt.isNull(2) ? null : stmt.getText(2);
                item.themeId = (int) stmt.getLong(3);
                item.themeExtra = (int) stmt.getLong(4);
                item.position = (int) stmt.getLong(5);
                item.tempName = stmt.isNull(6) ? null : stmt.getText(6);
                // tempName and tempMd5 are nullable independently, each checked on its own column.
                item.tempMd5 = stmt.isNull(7) ? null : stmt.getText(7);
                result.add(item);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * The argument type each branch needs is not checked up front; a wrong type fails with
     * ClassCastException at that branch's cast, and rethrow passes it on.
     */
    @Override
    public final Object invoke(Object database) {
        // Room's driver connection or statement is taken as a Database3 or SqlCursor.
        database = DbConnection.wrap(database);
        // The try covers every branch, including the casts and the close calls in the finally
        // blocks, so any failure goes through rethrow.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 treats the argument as an error to report rather than as a database.
                    Exception exception = (Exception) database;
                    int unused = ActionConfigActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(exception, "e");
                    String message = exception.getMessage();
                    if (message == null) {
                        // A null message falls back to the localized generic error text, so the
                        // handler always receives a non-null string.
                        message = AppContext.get().getString(R.string.vv_something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    Handler handler = MainHandler.handler;
                    // what is 1 and both arg fields are 0; the text travels as the message's obj
                    // field.
                    Message msg = handler.obtainMessage(1, 0, 0, message);
                    Intrinsics.checkNotNullExpressionValue(msg, "obtainMessage(...)");
                    handler.sendMessage(msg);
                    // Returns the unit singleton rather than null, so callers that expect a value
                    // get one.
                    return UnitValue.INSTANCE;
                }
                case 1:
                    // Kind 1 returns avatars that have a src_name; kind 2 applies the same mapping
                    // to every avatar row.
                    SqlCursor stmt = ((Database3) database).prepare("SELECT `avatar`.`id` AS `id`, `avatar`.`widget_id` AS `widget_id`, `avatar`.`src_name` AS `src_name`, `avatar`.`dest_name` AS `dest_name`, `avatar`.`stroke_width` AS `stroke_width`, `avatar`.`shape_id` AS `shape_id`, `avatar`.`effect_id` AS `effect_id`, `avatar`.`theme_id` AS `theme_id`, `avatar`.`theme_extra` AS `theme_extra`, `avatar`.`custom_stroke_color` AS `custom_stroke_color`, `avatar`.`action_config` AS `action_config` FROM avatar WHERE src_name IS NOT NULL");
                    try {
                        ArrayList result = new ArrayList();
                        while (stmt.step()) {
                            long id = stmt.getLong(0);
                            int widgetId = (int) stmt.getLong(1);
                            String srcName = stmt.isNull(2) ? null : stmt.getText(2);
                            String destName = stmt.isNull(3) ? null : stmt.getText(3);
                            float strokeWidth = (float) stmt.getDouble(4);
                            int shapeId = (int) stmt.getLong(5);
                            int effectId = (int) stmt.getLong(6);
                            int themeId = (int) stmt.getLong(7);
                            int themeExtra = (int) stmt.getLong(8);
                            // Boxed only when present, as with the sticky-note colors.
                            Integer customStrokeColor = stmt.isNull(9) ? null : Integer.valueOf((int) stmt.getLong(9));
                            String actionConfig = stmt.isNull(10) ? null : stmt.getText(10);
                            // AvatarData is built through its constructor, so the argument order
                            // must match the column order read above.
                            result.add(new AvatarData(id, widgetId, srcName, destName, strokeWidth, shapeId, effectId, themeId, themeExtra, customStrokeColor, actionConfig));
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                case 2:
                    // Without a WHERE clause, rows with a NULL src_name are included and map to
                    // srcName null.
                    SqlCursor stmt2 = ((Database3) database).prepare("SELECT `avatar`.`id` AS `id`, `avatar`.`widget_id` AS `widget_id`, `avatar`.`src_name` AS `src_name`, `avatar`.`dest_name` AS `dest_name`, `avatar`.`stroke_width` AS `stroke_width`, `avatar`.`shape_id` AS `shape_id`, `avatar`.`effect_id` AS `effect_id`, `avatar`.`theme_id` AS `theme_id`, `avatar`.`theme_extra` AS `theme_extra`, `avatar`.`custom_stroke_color` AS `custom_stroke_color`, `avatar`.`action_config` AS `action_config` FROM avatar");
                    try {
                        ArrayList result2 = new ArrayList();
                        while (stmt2.step()) {
                            long id2 = stmt2.getLong(0);
                            int widgetId2 = (int) stmt2.getLong(1);
                            String srcName2 = stmt2.isNull(2) ? null : stmt2.getText(2);
                            String destName2 = stmt2.isNull(3) ? null : stmt2.getText(3);
                            float strokeWidth2 = (float) stmt2.getDouble(4);
                            int shapeId2 = (int) stmt2.getLong(5);
                            int effectId2 = (int) stmt2.getLong(6);
                            int themeId2 = (int) stmt2.getLong(7);
                            int themeExtra2 = (int) stmt2.getLong(8);
                            Integer customStrokeColor2 = stmt2.isNull(9) ? null : Integer.valueOf((int) stmt2.getLong(9));
                            String actionConfig2 = stmt2.isNull(10) ? null : stmt2.getText(10);
                            result2.add(new AvatarData(id2, widgetId2, srcName2, destName2, strokeWidth2, shapeId2, effectId2, themeId2, themeExtra2, customStrokeColor2, actionConfig2));
                        }
                        return result2;
                    } finally {
                        stmt2.close();
                    }
                case 3:
                    // Kind 3 returns emoji_widget rows that have an emoji. This table has no
                    // custom_fg_color, so action_config sits at index 11 here rather than 13 as in
                    // sticky_notes.
                    SqlCursor stmt3 = ((Database3) database).prepare("SELECT `emoji_widget`.`id` AS `id`, `emoji_widget`.`widget_id` AS `widget_id`, `emoji_widget`.`emoji` AS `emoji`, `emoji_widget`.`theme_id` AS `theme_id`, `emoji_widget`.`theme_extra` AS `theme_extra`, `emoji_widget`.`is_daily_theme_mode` AS `is_daily_theme_mode`, `emoji_widget`.`is_transparent_bg_effect` AS `is_transparent_bg_effect`, `emoji_widget`.`temp_theme_id` AS `temp_theme_id`, `emoji_widget`.`temp_theme_extra` AS `temp_theme_extra`, `emoji_widget`.`temp_theme_update_date` AS `temp_theme_update_date`, `emoji_widget`.`custom_bg_color` AS `custom_bg_color`, `emoji_widget`.`action_config` AS `action_config` FROM emoji_widget WHERE emoji IS NOT NULL");
                    try {
                        ArrayList result3 = new ArrayList();
                        while (stmt3.step()) {
                            EmojiWidget item = new EmojiWidget();
                            item.id = stmt3.getLong(0);
                            item.widgetId = (int) stmt3.getLong(1);
                            item.emoji = stmt3.isNull(2) ? null : stmt3.getText(2);
                            item.themeId = (int) stmt3.getLong(3);
                            item.themeExtra = (int) stmt3.getLong(4);
                            item.isDailyThemeMode = ((int) stmt3.getLong(5)) != 0;
                            item.isTransparentBgEffect = ((int) stmt3.getLong(6)) != 0;
                            item.tempThemeId = (int) stmt3.getLong(7);
                            item.tempThemeExtra = (int) stmt3.getLong(8);
                            item.tempThemeUpdateDate = stmt3.isNull(9) ? null : stmt3.getText(9);
                            item.customBgColor = stmt3.isNull(10) ? null : Integer.valueOf((int) stmt3.getLong(10));
                            item.actionConfig = stmt3.isNull(11) ? null : stmt3.getText(11);
                            result3.add(item);
                        }
                        return result3;
                    } finally {
                        stmt3.close();
                    }
                case 4:
                    // Kind 4 drops the emoji filter; the mapping is otherwise the same as in kind
                    // 3.
                    SqlCursor stmt4 = ((Database3) database).prepare("SELECT `emoji_widget`.`id` AS `id`, `emoji_widget`.`widget_id` AS `widget_id`, `emoji_widget`.`emoji` AS `emoji`, `emoji_widget`.`theme_id` AS `theme_id`, `emoji_widget`.`theme_extra` AS `theme_extra`, `emoji_widget`.`is_daily_theme_mode` AS `is_daily_theme_mode`, `emoji_widget`.`is_transparent_bg_effect` AS `is_transparent_bg_effect`, `emoji_widget`.`temp_theme_id` AS `temp_theme_id`, `emoji_widget`.`temp_theme_extra` AS `temp_theme_extra`, `emoji_widget`.`temp_theme_update_date` AS `temp_theme_update_date`, `emoji_widget`.`custom_bg_color` AS `custom_bg_color`, `emoji_widget`.`action_config` AS `action_config` FROM emoji_widget");
                    try {
                        ArrayList result4 = new ArrayList();
                        while (stmt4.step()) {
                            EmojiWidget item2 = new EmojiWidget();
                            item2.id = stmt4.getLong(0);
                            item2.widgetId = (int) stmt4.getLong(1);
                            item2.emoji = stmt4.isNull(2) ? null : stmt4.getText(2);
                            item2.themeId = (int) stmt4.getLong(3);
                            item2.themeExtra = (int) stmt4.getLong(4);
                            item2.isDailyThemeMode = ((int) stmt4.getLong(5)) != 0;
                            item2.isTransparentBgEffect = ((int) stmt4.getLong(6)) != 0;
                            item2.tempThemeId = (int) stmt4.getLong(7);
                            item2.tempThemeExtra = (int) stmt4.getLong(8);
                            item2.tempThemeUpdateDate = stmt4.isNull(9) ? null : stmt4.getText(9);
                            item2.customBgColor = stmt4.isNull(10) ? null : Integer.valueOf((int) stmt4.getLong(10));
                            item2.actionConfig = stmt4.isNull(11) ? null : stmt4.getText(11);
                            result4.add(item2);
                        }
                        return result4;
                    } finally {
                        stmt4.close();
                    }
                case 5:
                    // Kind 5 keeps a row when either emoji or page_num is set, so a row with only
                    // one of them comes back with the other field null.
                    SqlCursor stmt5 = ((Database3) database).prepare("SELECT `page_num`.`id` AS `id`, `page_num`.`widget_id` AS `widget_id`, `page_num`.`page_num` AS `page_num`, `page_num`.`emoji` AS `emoji`, `page_num`.`theme_id` AS `theme_id`, `page_num`.`theme_extra` AS `theme_extra`, `page_num`.`is_daily_theme_mode` AS `is_daily_theme_mode`, `page_num`.`is_transparent_bg_effect` AS `is_transparent_bg_effect`, `page_num`.`temp_theme_id` AS `temp_theme_id`, `page_num`.`temp_theme_extra` AS `temp_theme_extra`, `page_num`.`temp_theme_update_date` AS `temp_theme_update_date`, `page_num`.`custom_bg_color` AS `custom_bg_color`, `page_num`.`custom_fg_color` AS `custom_fg_color`, `page_num`.`action_config` AS `action_config` FROM page_num WHERE emoji IS NOT NULL OR page_num IS NOT NULL");
                    try {
                        ArrayList result5 = new ArrayList();
                        while (stmt5.step()) {
                            PageNumWidget item3 = new PageNumWidget();
                            item3.id = stmt5.getLong(0);
                            item3.widgetId = (int) stmt5.getLong(1);
                            // page_num is read as text, not as a number.
                            item3.pageNum = stmt5.isNull(2) ? null : stmt5.getText(2);
                            item3.emoji = stmt5.isNull(3) ? null : stmt5.getText(3);
                            item3.themeId = (int) stmt5.getLong(4);
                            item3.themeExtra = (int) stmt5.getLong(5);
                            item3.isDailyThemeMode = ((int) stmt5.getLong(6)) != 0;
                            item3.isTransparentBgEffect = ((int) stmt5.getLong(7)) != 0;
                            item3.tempThemeId = (int) stmt5.getLong(8);
                            item3.tempThemeExtra = (int) stmt5.getLong(9);
                            item3.tempThemeUpdateDate = stmt5.isNull(10) ? null : stmt5.getText(10);
                            item3.customBgColor = stmt5.isNull(11) ? null : Integer.valueOf((int) stmt5.getLong(11));
                            item3.customFgColor = stmt5.isNull(12) ? null : Integer.valueOf((int) stmt5.getLong(12));
                            item3.actionConfig = stmt5.isNull(13) ? null : stmt5.getText(13);
                            result5.add(item3);
                        }
                        return result5;
                    } finally {
                        stmt5.close();
                    }
                case 6:
                    // Kind 6 returns all page_num rows with the same fourteen-column mapping as
                    // kind 5.
                    SqlCursor stmt6 = ((Database3) database).prepare("SELECT `page_num`.`id` AS `id`, `page_num`.`widget_id` AS `widget_id`, `page_num`.`page_num` AS `page_num`, `page_num`.`emoji` AS `emoji`, `page_num`.`theme_id` AS `theme_id`, `page_num`.`theme_extra` AS `theme_extra`, `page_num`.`is_daily_theme_mode` AS `is_daily_theme_mode`, `page_num`.`is_transparent_bg_effect` AS `is_transparent_bg_effect`, `page_num`.`temp_theme_id` AS `temp_theme_id`, `page_num`.`temp_theme_extra` AS `temp_theme_extra`, `page_num`.`temp_theme_update_date` AS `temp_theme_update_date`, `page_num`.`custom_bg_color` AS `custom_bg_color`, `page_num`.`custom_fg_color` AS `custom_fg_color`, `page_num`.`action_config` AS `action_config` FROM page_num");
                    try {
                        ArrayList result6 = new ArrayList();
                        while (stmt6.step()) {
                            PageNumWidget item4 = new PageNumWidget();
                            item4.id = stmt6.getLong(0);
                            item4.widgetId = (int) stmt6.getLong(1);
                            item4.pageNum = stmt6.isNull(2) ? null : stmt6.getText(2);
                            item4.emoji = stmt6.isNull(3) ? null : stmt6.getText(3);
                            item4.themeId = (int) stmt6.getLong(4);
                            item4.themeExtra = (int) stmt6.getLong(5);
                            item4.isDailyThemeMode = ((int) stmt6.getLong(6)) != 0;
                            item4.isTransparentBgEffect = ((int) stmt6.getLong(7)) != 0;
                            item4.tempThemeId = (int) stmt6.getLong(8);
                            item4.tempThemeExtra = (int) stmt6.getLong(9);
                            item4.tempThemeUpdateDate = stmt6.isNull(10) ? null : stmt6.getText(10);
                            item4.customBgColor = stmt6.isNull(11) ? null : Integer.valueOf((int) stmt6.getLong(11));
                            item4.customFgColor = stmt6.isNull(12) ? null : Integer.valueOf((int) stmt6.getLong(12));
                            item4.actionConfig = stmt6.isNull(13) ? null : stmt6.getText(13);
                            result6.add(item4);
                        }
                        return result6;
                    } finally {
                        stmt6.close();
                    }
                // Kind 7 prepares on the argument as a SQLiteConnection rather than a Database3,
                // so the wrapped value has to be one for this cast to succeed.
                case 7:
                    // Photos come back in page order (the position column the save writes).
                    SQLiteStatement stmt7 = ((SQLiteConnection) database).prepare("SELECT `photo`.`id` AS `id`, `photo`.`src_name` AS `src_name`, `photo`.`theme_id` AS `theme_id`, `photo`.`theme_extra` AS `theme_extra`, `photo`.`src_aspect_ratio` AS `src_aspect_ratio`, `photo`.`position` AS `position` FROM photo ORDER BY position ASC");
                    try {
                        ArrayList result7 = new ArrayList();
                        while (stmt7.step()) {
                            // PhotoData is constructed with null and 0.0f, then id, srcName,
                            // themeId, themeExtra, srcAspectRatio and position are each set from
                            // the row.
                            PhotoData photo = new PhotoData(null, 0.0f);
                            photo.id = stmt7.getLong(0);
                            photo.srcName = stmt7.isNull(1) ? null : stmt7.getText(1);
                            photo.themeId = (int) stmt7.getLong(2);
                            photo.themeExtra = (int) stmt7.getLong(3);
                            // src_aspect_ratio is narrowed from double to float.
                            photo.srcAspectRatio = (float) stmt7.getDouble(4);
                            photo.position = (int) stmt7.getLong(5);
                            result7.add(photo);
                        }
                        return result7;
                    } finally {
                        stmt7.close();
                    }
                case 8:
                    // Kind 8 returns QR code rows that already have a dest_name; kind 9 returns
                    // every row.
                    SqlCursor stmt8 = ((Database3) database).prepare("select `qr_code`.`id` AS `id`, `qr_code`.`widget_id` AS `widget_id`, `qr_code`.`qr_type` AS `qr_type`, `qr_code`.`content` AS `content`, `qr_code`.`name` AS `name`, `qr_code`.`theme_id` AS `theme_id`, `qr_code`.`theme_extra` AS `theme_extra`, `qr_code`.`dest_name` AS `dest_name`, `qr_code`.`logo_name` AS `logo_name`, `qr_code`.`action_config` AS `action_config` from qr_code Where dest_name IS NOT NULL");
                    try {
                        ArrayList result8 = new ArrayList();
                        while (stmt8.step()) {
                            long id3 = stmt8.getLong(0);
                            int widgetId3 = (int) stmt8.getLong(1);
                            // qr_type is passed to QrCodeEntity as an int, unchanged.
                            int qrType = (int) stmt8.getLong(2);
                            String content = stmt8.isNull(3) ? null : stmt8.getText(3);
                            String name = stmt8.isNull(4) ? null : stmt8.getText(4);
                            int themeId3 = (int) stmt8.getLong(5);
                            int themeExtra3 = (int) stmt8.getLong(6);
                            String destName3 = stmt8.isNull(7) ? null : stmt8.getText(7);
                            String logoName = stmt8.isNull(8) ? null : stmt8.getText(8);
                            String actionConfig3 = stmt8.isNull(9) ? null : stmt8.getText(9);
                            // QrCodeEntity takes its ten values positionally, in the same order as
                            // the SELECT list.
                            result8.add(new QrCodeEntity(id3, widgetId3, qrType, content, name, themeId3, themeExtra3, destName3, logoName, actionConfig3));
                        }
                        return result8;
                    } finally {
                        stmt8.close();
                    }
                case 9:
                    // With no filter here, destName can be null for rows that never had one
                    // stored.
                    SqlCursor stmt9 = ((Database3) database).prepare("select `qr_code`.`id` AS `id`, `qr_code`.`widget_id` AS `widget_id`, `qr_code`.`qr_type` AS `qr_type`, `qr_code`.`content` AS `content`, `qr_code`.`name` AS `name`, `qr_code`.`theme_id` AS `theme_id`, `qr_code`.`theme_extra` AS `theme_extra`, `qr_code`.`dest_name` AS `dest_name`, `qr_code`.`logo_name` AS `logo_name`, `qr_code`.`action_config` AS `action_config` from qr_code");
                    try {
                        ArrayList result9 = new ArrayList();
                        while (stmt9.step()) {
                            long id4 = stmt9.getLong(0);
                            int widgetId4 = (int) stmt9.getLong(1);
                            int qrType2 = (int) stmt9.getLong(2);
                            String content2 = stmt9.isNull(3) ? null : stmt9.getText(3);
                            String name2 = stmt9.isNull(4) ? null : stmt9.getText(4);
                            int themeId4 = (int) stmt9.getLong(5);
                            int themeExtra4 = (int) stmt9.getLong(6);
                            String destName4 = stmt9.isNull(7) ? null : stmt9.getText(7);
                            String logoName2 = stmt9.isNull(8) ? null : stmt9.getText(8);
                            String actionConfig4 = stmt9.isNull(9) ? null : stmt9.getText(9);
                            result9.add(new QrCodeEntity(id4, widgetId4, qrType2, content2, name2, themeId4, themeExtra4, destName4, logoName2, actionConfig4));
                        }
                        return result9;
                    } finally {
                        stmt9.close();
                    }
                case 10:
                    // After the DatabaseConfiguration cast this case always throws
                    // UnimplementedOperationError, which the catch below passes through unchanged.
                    Intrinsics.checkNotNullParameter((androidx.room.DatabaseConfiguration) database, "config");
                    throw new UnimplementedOperationError();
                case 11:
                    // The argument is only passed to the null check; the result depends on it in
                    // no other way.
                    Intrinsics.checkNotNullParameter(database, "it");
                    // If nextInt(n) yields 0 to n-1, as java.util.Random does, the result spans
                    // 65536 to 2147418111 + 65536 = 2147483647, so it never falls below 65536 and
                    // the sum cannot overflow.
                    return MathUtils.random.nextInt(2147418112) + 65536;
                case 12:
                    // Kinds 12 and 13 run the same query capped at 50 rows, newest event_date
                    // first; with more than 50 events, the oldest are left out.
                    SqlCursor stmt10 = ((Database3) database).prepare("SELECT `special_day_events`.`id` AS `id`, `special_day_events`.`name` AS `name`, `special_day_events`.`event_date` AS `event_date`, `special_day_events`.`description` AS `description`, `special_day_events`.`action_config` AS `action_config` FROM special_day_events ORDER BY event_date DESC LIMIT 50");
                    try {
                        ArrayList result10 = new ArrayList();
                        while (stmt10.step()) {
                            long id5 = stmt10.getLong(0);
                            String name3 = stmt10.isNull(1) ? null : stmt10.getText(1);
                            long eventDate = stmt10.getLong(2);
                            String description = stmt10.isNull(3) ? null : stmt10.getText(3);
                            String actionConfig5 = stmt10.isNull(4) ? null : stmt10.getText(4);
                            result10.add(new SpecialDayEvent(id5, name3, eventDate, description, actionConfig5));
                        }
                        return result10;
                    } finally {
                        stmt10.close();
                    }
                case 13:
                    // Same SQL and mapping as kind 12.
                    SqlCursor stmt11 = ((Database3) database).prepare("SELECT `special_day_events`.`id` AS `id`, `special_day_events`.`name` AS `name`, `special_day_events`.`event_date` AS `event_date`, `special_day_events`.`description` AS `description`, `special_day_events`.`action_config` AS `action_config` FROM special_day_events ORDER BY event_date DESC LIMIT 50");
                    try {
                        ArrayList result11 = new ArrayList();
                        while (stmt11.step()) {
                            long id6 = stmt11.getLong(0);
                            String name4 = stmt11.isNull(1) ? null : stmt11.getText(1);
                            long eventDate2 = stmt11.getLong(2);
                            String description2 = stmt11.isNull(3) ? null : stmt11.getText(3);
                            String actionConfig6 = stmt11.isNull(4) ? null : stmt11.getText(4);
                            result11.add(new SpecialDayEvent(id6, name4, eventDate2, description2, actionConfig6));
                        }
                        return result11;
                    } finally {
                        stmt11.close();
                    }
                case 14:
                    // Kinds 14 to 17 delegate to the private methods above, which close their own
                    // statements.
                    return queryEvents(database);
                case 15:
                    return queryStickyNotesWithContent(database);
                case 16:
                    return queryAllStickyNotes(database);
                case 17:
                    return queryTiltedPhotos(database);
                case 18:
                    // Kind 18 advances an already prepared statement by one row. true means a row
                    // is now current, and false means the results are exhausted or there were
                    // none. The statement is not closed here, so the caller keeps ownership of it.
                    SqlCursor stmt12 = (SqlCursor) database;
                    Intrinsics.checkNotNullParameter(stmt12, "it");
                    return Boolean.valueOf(stmt12.step());
                case 19:
                    // Kind 19 reads a caller-owned statement to the end, narrowing column 0 of
                    // each row to int, and does not close the statement either.
                    SqlCursor statement = (SqlCursor) database;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    IntList result12 = new IntList();
                    while (statement.step()) {
                        result12.add((int) statement.getLong(0));
                    }
                    // The collected IntList goes to AppHelpers2.build, and whatever build returns
                    // is what the caller receives.
                    return AppHelpers2.build(result12);
                case 20:
                    // Kind 20 deletes every user_quote row whose type is 2 and returns null; rows
                    // of other types are untouched.
                    SqlCursor stmt13 = ((Database3) database).prepare("DELETE FROM user_quote WHERE type = ?");
                    try {
                        // SQL parameters are 1-based, so index 1 fills the single placeholder.
                        stmt13.bindLong(1, 2L);
                        // A DELETE yields no rows, so one step runs it to completion and its
                        // boolean result is not needed.
                        stmt13.step();
                        return null;
                    } finally {
                        stmt13.close();
                    }
                default:
                    // Any other kind lists the user_quote rows of type 2, most recently updated
                    // first; these are the same rows kind 20 deletes.
                    SqlCursor stmt14 = ((Database3) database).prepare("SELECT * FROM user_quote where type = ? ORDER BY update_time DESC ");
                    try {
                        stmt14.bindLong(1, 2L);
                        // SELECT * gives no fixed column order, so each index is looked up by
                        // name; a missing column throws before any row is read.
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "id");
                        int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "content");
                        int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "author");
                        int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "type");
                        int _cursorIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "update_time");
                        ArrayList _result13 = new ArrayList();
                        while (stmt14.step()) {
                            long id7 = stmt14.getLong(_cursorIndexOfId);
                            // content and author may be null, while id and type are read as longs
                            // without a null check.
                            String contentEntry = stmt14.isNull(_cursorIndexOfContent) ? null : stmt14.getText(_cursorIndexOfContent);
                            String authorEntry = stmt14.isNull(_cursorIndexOfAuthor) ? null : stmt14.getText(_cursorIndexOfAuthor);
                            long typeEntry = stmt14.getLong(_cursorIndexOfType);
                            // update_time is read directly inside the constructor call, after the
                            // other four values.
                            UserQuote userQuote = new UserQuote(id7, contentEntry, authorEntry, typeEntry, stmt14.getLong(_cursorIndexOfUpdateTime));
                            _result13.add(userQuote);
                        }
                        return _result13;
                    } finally {
                        stmt14.close();
                    }
            }
        } catch (Throwable thrown) {
            // Wrapping the call in throw lets the compiler treat this path as ending. rethrow
            // itself never returns, so the original throwable, with its type and stack trace,
            // reaches the caller.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and never checked, which lets a checked exception
        // pass through a method that does not declare it.
        throw (T) thrown;
    }
}
