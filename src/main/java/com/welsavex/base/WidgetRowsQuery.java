/*
 * Reads every row of one widget table that belongs to a given widget id and returns them as a list
 * of entity objects. invoke wraps the connection it receives with DbConnection.of and passes the
 * result to load. load picks the table from queryKind: 0 avatar, 1 emoji_widget, 2 page_num, 3 and
 * 4 qr_code, and any other value sticky_notes. Each branch prepares one statement, binds the
 * widget id, finds column positions by name, steps through the rows building one object per row,
 * and closes the statement in a finally block.
 */
package com.welsavex.base;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class WidgetRowsQuery implements DbBlock {
    /**
     * Chooses the table that load reads. Only 0 to 4 have their own branch; every other value goes
     * to sticky_notes.
     */
    public final int queryKind;
    /**
     * Bound as the only query parameter, so only rows whose widget_id equals it are returned.
     */
    public final int widgetId;

    /**
     * The widget id comes first and the kind second, the reverse of the field order, so callers
     * must pass arguments in this order.
     */
    public WidgetRowsQuery(int widgetId, int queryKind) {
        this.queryKind = queryKind;
        this.widgetId = widgetId;
    }

    /** Room hands the block its driver connection; load reads it as a Database3. */
    @Override
    public final Object invoke(Object connection) {
        // Whatever load returns, which is an ArrayList in every branch, goes back to the caller as
        // a plain Object.
        return load(DbConnection.of(connection));
    }

    /**
     * Takes an untyped argument and casts it to Database3 inside the chosen branch, so an argument
     * of the wrong type fails with a ClassCastException before any statement is prepared.
     */
    public final Object load(Object db) {
        int kind = this.queryKind;
        int widgetId = this.widgetId;
        // Both fields are copied to locals before the switch. Each case returns from inside its
        // try block, so no case falls through to the next.
        switch (kind) {
            case 0: {
                // The single ? placeholder is filled by bindLong below, and SQLite parameter
                // positions count from 1, not 0.
                SqlCursor statement = ((Database3) db).prepare("SELECT * FROM avatar WHERE widget_id = ?");
                try {
                    // The int widget id widens to long without change, so 42 is bound as 42L.
                    statement.bindLong(1, (long) widgetId);
                    // Column positions are found once, before stepping, so the loop reads each
                    // value by index instead of looking up the name on every row.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "widget_id");
                    int srcNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "src_name");
                    int destNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "dest_name");
                    int strokeWidthIndex = CursorUtil.getColumnIndexOrThrow(statement, "stroke_width");
                    int shapeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "shape_id");
                    int effectIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "effect_id");
                    int themeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_id");
                    int themeExtraIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_extra");
                    int customStrokeColorIndex = CursorUtil.getColumnIndexOrThrow(statement, "custom_stroke_color");
                    int actionConfigIndex = CursorUtil.getColumnIndexOrThrow(statement, "action_config");
                    ArrayList arrayList = new ArrayList();
                    // step moves to the next row and returns false when no rows are left, so a
                    // widget with no matching rows gets an empty list.
                    while (statement.step()) {
                        // AvatarData is filled through its constructor in column order. Text
                        // columns and the nullable color are checked with isNull first, so SQL
                        // NULL becomes Java null. stroke_width is read as a double and narrowed to
                        // float, so 2.5 stays 2.5. Each (int) cast keeps only the low 32 bits of
                        // the stored long.
                        AvatarData avatarData = new AvatarData(statement.getLong(idIndex), (int) statement.getLong(widgetIdIndex), statement.isNull(srcNameIndex) ? null : statement.getText(srcNameIndex), statement.isNull(destNameIndex) ? null : statement.getText(destNameIndex), (float) statement.getDouble(strokeWidthIndex), (int) statement.getLong(shapeIdIndex), (int) statement.getLong(effectIdIndex), (int) statement.getLong(themeIdIndex), (int) statement.getLong(themeExtraIndex), statement.isNull(customStrokeColorIndex) ? null : Integer.valueOf((int) statement.getLong(customStrokeColorIndex)), statement.isNull(actionConfigIndex) ? null : statement.getText(actionConfigIndex));
                        arrayList.add(avatarData);
                    }
                    return arrayList;
                } finally {
                    // Runs on every exit, including the return above and any exception thrown
                    // while mapping, so the prepared statement is released in both cases.
                    statement.close();
                }
            }
            case 1: {
                // Same widget_id filter as the avatar query, run against emoji_widget.
                SqlCursor statement = ((Database3) db).prepare("SELECT * FROM emoji_widget WHERE widget_id = ?");
                try {
                    statement.bindLong(1, (long) widgetId);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "widget_id");
                    int emojiIndex = CursorUtil.getColumnIndexOrThrow(statement, "emoji");
                    int themeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_id");
                    int themeExtraIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_extra");
                    int dailyThemeModeIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_daily_theme_mode");
                    int transparentBgEffectIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_transparent_bg_effect");
                    int tempThemeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "temp_theme_id");
                    int tempThemeExtraIndex = CursorUtil.getColumnIndexOrThrow(statement, "temp_theme_extra");
                    int tempThemeUpdateDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "temp_theme_update_date");
                    int customBgColorIndex = CursorUtil.getColumnIndexOrThrow(statement, "custom_bg_color");
                    int actionConfigIndex = CursorUtil.getColumnIndexOrThrow(statement, "action_config");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement.step()) {
                        // Unlike avatars, emoji widgets are built with the no-argument constructor
                        // and then filled one field at a time.
                        EmojiWidget emojiWidget = new EmojiWidget();
                        // id is kept as a full long, while widget_id and the theme columns are
                        // narrowed to int.
                        emojiWidget.id = statement.getLong(idIndex);
                        emojiWidget.widgetId = (int) statement.getLong(widgetIdIndex);
                        emojiWidget.emoji = statement.isNull(emojiIndex) ? null : statement.getText(emojiIndex);
                        emojiWidget.themeId = (int) statement.getLong(themeIdIndex);
                        emojiWidget.themeExtra = (int) statement.getLong(themeExtraIndex);
                        // The flag is stored as an integer. Any non-zero value counts as true, so
                        // both 1 and 2 give true and only 0 gives false.
                        emojiWidget.isDailyThemeMode = ((int) statement.getLong(dailyThemeModeIndex)) != 0;
                        emojiWidget.isTransparentBgEffect = ((int) statement.getLong(transparentBgEffectIndex)) != 0;
                        emojiWidget.tempThemeId = (int) statement.getLong(tempThemeIdIndex);
                        emojiWidget.tempThemeExtra = (int) statement.getLong(tempThemeExtraIndex);
                        // The temp theme id and extra are read directly as numbers, but the update
                        // date is text and may be NULL.
                        emojiWidget.tempThemeUpdateDate = statement.isNull(tempThemeUpdateDateIndex) ? null : statement.getText(tempThemeUpdateDateIndex);
                        // Boxing into Integer keeps NULL separate from a real color. A color
                        // stored as 4294901760 (0xFFFF0000) casts to the int -65536, which has the
                        // same ARGB bits.
                        emojiWidget.customBgColor = statement.isNull(customBgColorIndex) ? null : Integer.valueOf((int) statement.getLong(customBgColorIndex));
                        emojiWidget.actionConfig = statement.isNull(actionConfigIndex) ? null : statement.getText(actionConfigIndex);
                        arrayList2.add(emojiWidget);
                    }
                    return arrayList2;
                } finally {
                    statement.close();
                }
            }
            // page_num rows have the same theme, flag and temp-theme columns as emoji_widget, plus
            // page_num and a foreground color.
            case 2: {
                SqlCursor statement = ((Database3) db).prepare("SELECT * FROM page_num WHERE widget_id = ?");
                try {
                    statement.bindLong(1, (long) widgetId);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "widget_id");
                    int pageNumIndex = CursorUtil.getColumnIndexOrThrow(statement, "page_num");
                    int emojiIndex = CursorUtil.getColumnIndexOrThrow(statement, "emoji");
                    int themeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_id");
                    int themeExtraIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_extra");
                    int dailyThemeModeIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_daily_theme_mode");
                    int transparentBgEffectIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_transparent_bg_effect");
                    int tempThemeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "temp_theme_id");
                    int tempThemeExtraIndex = CursorUtil.getColumnIndexOrThrow(statement, "temp_theme_extra");
                    int tempThemeUpdateDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "temp_theme_update_date");
                    int customBgColorIndex = CursorUtil.getColumnIndexOrThrow(statement, "custom_bg_color");
                    int customFgColorIndex = CursorUtil.getColumnIndexOrThrow(statement, "custom_fg_color");
                    int actionConfigIndex = CursorUtil.getColumnIndexOrThrow(statement, "action_config");
                    ArrayList arrayList3 = new ArrayList();
                    while (statement.step()) {
                        // Filled one field at a time after a no-argument constructor, the same way
                        // as the emoji rows.
                        PageNumWidget pageNumEntity = new PageNumWidget();
                        pageNumEntity.id = statement.getLong(idIndex);
                        pageNumEntity.widgetId = (int) statement.getLong(widgetIdIndex);
                        // page_num is read with getText, so the entity holds it as a String or
                        // null, not as a number.
                        pageNumEntity.pageNum = statement.isNull(pageNumIndex) ? null : statement.getText(pageNumIndex);
                        pageNumEntity.emoji = statement.isNull(emojiIndex) ? null : statement.getText(emojiIndex);
                        pageNumEntity.themeId = (int) statement.getLong(themeIdIndex);
                        pageNumEntity.themeExtra = (int) statement.getLong(themeExtraIndex);
                        pageNumEntity.isDailyThemeMode = ((int) statement.getLong(dailyThemeModeIndex)) != 0;
                        pageNumEntity.isTransparentBgEffect = ((int) statement.getLong(transparentBgEffectIndex)) != 0;
                        pageNumEntity.tempThemeId = (int) statement.getLong(tempThemeIdIndex);
                        pageNumEntity.tempThemeExtra = (int) statement.getLong(tempThemeExtraIndex);
                        pageNumEntity.tempThemeUpdateDate = statement.isNull(tempThemeUpdateDateIndex) ? null : statement.getText(tempThemeUpdateDateIndex);
                        pageNumEntity.customBgColor = statement.isNull(customBgColorIndex) ? null : Integer.valueOf((int) statement.getLong(customBgColorIndex));
                        // custom_fg_color is handled like the background color: NULL stays null,
                        // and any stored value is narrowed to int and boxed.
                        pageNumEntity.customFgColor = statement.isNull(customFgColorIndex) ? null : Integer.valueOf((int) statement.getLong(customFgColorIndex));
                        pageNumEntity.actionConfig = statement.isNull(actionConfigIndex) ? null : statement.getText(actionConfigIndex);
                        arrayList3.add(pageNumEntity);
                    }
                    return arrayList3;
                } finally {
                    statement.close();
                }
            }
            // Kinds 3 and 4 run the same qr_code query and build QrCodeEntity the same way, so for
            // the same widget id either value returns an equal list.
            case 3: {
                SqlCursor statement = ((Database3) db).prepare("select * from qr_code where widget_id = ?");
                try {
                    statement.bindLong(1, (long) widgetId);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "widget_id");
                    int qrTypeIndex = CursorUtil.getColumnIndexOrThrow(statement, "qr_type");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(statement, "content");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int themeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_id");
                    int themeExtraIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_extra");
                    int destNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "dest_name");
                    int logoNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "logo_name");
                    int actionConfigIndex = CursorUtil.getColumnIndexOrThrow(statement, "action_config");
                    ArrayList arrayList4 = new ArrayList();
                    while (statement.step()) {
                        // qr_type is narrowed to int. content, name, dest_name, logo_name and
                        // action_config are strings that become null for NULL columns, and all are
                        // passed to the constructor in column order.
                        QrCodeEntity qrCodeEntity = new QrCodeEntity(statement.getLong(idIndex), (int) statement.getLong(widgetIdIndex), (int) statement.getLong(qrTypeIndex), statement.isNull(contentIndex) ? null : statement.getText(contentIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), (int) statement.getLong(themeIdIndex), (int) statement.getLong(themeExtraIndex), statement.isNull(destNameIndex) ? null : statement.getText(destNameIndex), statement.isNull(logoNameIndex) ? null : statement.getText(logoNameIndex), statement.isNull(actionConfigIndex) ? null : statement.getText(actionConfigIndex));
                        arrayList4.add(qrCodeEntity);
                    }
                    return arrayList4;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                // Same statement, bindings and mapping as kind 3; only the local names differ.
                SqlCursor statement = ((Database3) db).prepare("select * from qr_code where widget_id = ?");
                try {
                    statement.bindLong(1, (long) widgetId);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "widget_id");
                    int qrTypeIndex = CursorUtil.getColumnIndexOrThrow(statement, "qr_type");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(statement, "content");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int themeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_id");
                    int themeExtraIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_extra");
                    int destNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "dest_name");
                    int logoNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "logo_name");
                    int actionConfigIndex = CursorUtil.getColumnIndexOrThrow(statement, "action_config");
                    ArrayList arrayList5 = new ArrayList();
                    while (statement.step()) {
                        QrCodeEntity qrCodeEntity2 = new QrCodeEntity(statement.getLong(idIndex), (int) statement.getLong(widgetIdIndex), (int) statement.getLong(qrTypeIndex), statement.isNull(contentIndex) ? null : statement.getText(contentIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), (int) statement.getLong(themeIdIndex), (int) statement.getLong(themeExtraIndex), statement.isNull(destNameIndex) ? null : statement.getText(destNameIndex), statement.isNull(logoNameIndex) ? null : statement.getText(logoNameIndex), statement.isNull(actionConfigIndex) ? null : statement.getText(actionConfigIndex));
                        arrayList5.add(qrCodeEntity2);
                    }
                    return arrayList5;
                } finally {
                    statement.close();
                }
            }
            // Handles every kind outside 0 to 4, including negative values, by reading
            // sticky_notes.
            default: {
                // SQL keywords are case-insensitive, so the lower-case query behaves like the
                // upper-case ones above.
                SqlCursor statement = ((Database3) db).prepare("select * from sticky_notes where widget_id = ?");
                try {
                    statement.bindLong(1, (long) widgetId);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "widget_id");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(statement, "content");
                    int themeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_id");
                    int themeExtraIndex = CursorUtil.getColumnIndexOrThrow(statement, "theme_extra");
                    // text_size is the only real-valued column in this table, and it is read as a
                    // double and then narrowed to float.
                    int textSizeIndex = CursorUtil.getColumnIndexOrThrow(statement, "text_size");
                    int dailyThemeModeIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_daily_theme_mode");
                    int transparentBgEffectIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_transparent_bg_effect");
                    int tempThemeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "temp_theme_id");
                    int tempThemeExtraIndex = CursorUtil.getColumnIndexOrThrow(statement, "temp_theme_extra");
                    int tempThemeUpdateDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "temp_theme_update_date");
                    int customBgColorIndex = CursorUtil.getColumnIndexOrThrow(statement, "custom_bg_color");
                    int customFgColorIndex = CursorUtil.getColumnIndexOrThrow(statement, "custom_fg_color");
                    int actionConfigIndex = CursorUtil.getColumnIndexOrThrow(statement, "action_config");
                    ArrayList arrayList6 = new ArrayList();
                    while (statement.step()) {
                        // Filled one field at a time after a no-argument constructor, like the
                        // emoji and page_num rows.
                        StickyNotesData stickyNotesData = new StickyNotesData();
                        stickyNotesData.id = statement.getLong(idIndex);
                        stickyNotesData.widgetId = (int) statement.getLong(widgetIdIndex);
                        stickyNotesData.content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                        stickyNotesData.themeId = (int) statement.getLong(themeIdIndex);
                        stickyNotesData.themeExtra = (int) statement.getLong(themeExtraIndex);
                        // Narrowing to float can round: a stored 14.0 stays exact, while a value
                        // such as 0.1 becomes the nearest float.
                        stickyNotesData.textSize = (float) statement.getDouble(textSizeIndex);
                        // Flags follow the same rule as in the other widget tables, where any
                        // non-zero value means true.
                        stickyNotesData.isDailyThemeMode = ((int) statement.getLong(dailyThemeModeIndex)) != 0;
                        stickyNotesData.isTransparentBgEffect = ((int) statement.getLong(transparentBgEffectIndex)) != 0;
                        stickyNotesData.tempThemeId = (int) statement.getLong(tempThemeIdIndex);
                        stickyNotesData.tempThemeExtra = (int) statement.getLong(tempThemeExtraIndex);
                        stickyNotesData.tempThemeUpdateDate = statement.isNull(tempThemeUpdateDateIndex) ? null : statement.getText(tempThemeUpdateDateIndex);
                        stickyNotesData.customBgColor = statement.isNull(customBgColorIndex) ? null : Integer.valueOf((int) statement.getLong(customBgColorIndex));
                        stickyNotesData.customFgColor = statement.isNull(customFgColorIndex) ? null : Integer.valueOf((int) statement.getLong(customFgColorIndex));
                        stickyNotesData.actionConfig = statement.isNull(actionConfigIndex) ? null : statement.getText(actionConfigIndex);
                        arrayList6.add(stickyNotesData);
                    }
                    // Returns an empty list, not null, when the widget has no sticky note rows.
                    return arrayList6;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
