/*
 * Runs one Room read chosen by queryType against a database connection and maps the rows into
 * entity objects, binding rowId as the query's only parameter. Cases 0 to 4 look up a single
 * widget row by id and return one entity or null. Case 5 returns the theme rows of one item, and
 * any other type returns the user quotes of one type, both as lists that may be empty. Each
 * statement is closed in a finally block, and any failure is rethrown as is, checked or not.
 */
package com.welsavex.base;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class WidgetDbQuery implements DbBlock {
    /**
     * Selects the query: 0 avatar, 1 emoji_widget, 2 page_num, 3 qr_code, 4 sticky_notes, 5
     * tilted_photo_theme; any other value, negative ones included, falls to the user_quote query.
     */
    public final int queryType;
    /**
     * The single bound parameter: a row id for types 0 to 4, an item_id for type 5, and the quote
     * type for every other type.
     */
    public final long rowId;

    /**
     * Accepts any type and id without checks; an unmatched type is resolved only when execute
     * reaches the default branch.
     */
    public WidgetDbQuery(int type, long id) {
        this.queryType = type;
        this.rowId = id;
    }

    /**
     * Fixes the type at 5 so execute lists the tilted photo themes of item id; only the id is kept
     * from the arguments.
     */
    public WidgetDbQuery(TiltedPhotoDao dao, long id) {
        this.queryType = 5;
        this.rowId = id;
    }

    /** Room hands the block its driver connection; the query reads it as a Database3. */
    @Override
    public final Object invoke(Object connection) {
        // execute receives whatever DbConnection.of returns; each case casts it to Database3, so
        // an object of another type fails with a ClassCastException, which is rethrown unchanged.
        return execute(DbConnection.of(connection));
    }

    public final Object execute(Object databaseObj) {
        // Wraps the whole switch so the catch below sees both SQL errors and mapping errors, after
        // the finally blocks have closed the statement.
        try {
            int type = this.queryType;
            long id = this.rowId;

            switch (type) {
                case 0: {
                    Database3 db = (Database3) databaseObj;
                    SqlCursor c = db.prepare("SELECT * FROM avatar WHERE id = ?");
                    try {
                        c.bindLong(1, id);
                        // id is resolved with getColumnIndexOrThrow, which fails when the column
                        // is missing from the result; the other columns go through
                        // CursorUtil.columnIndex.
                        int col0 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "id");
                        int col1 = CursorUtil.columnIndex(c, "widget_id");
                        int col2 = CursorUtil.columnIndex(c, "src_name");
                        int col3 = CursorUtil.columnIndex(c, "dest_name");
                        int col4 = CursorUtil.columnIndex(c, "stroke_width");
                        int col5 = CursorUtil.columnIndex(c, "shape_id");
                        int col6 = CursorUtil.columnIndex(c, "effect_id");
                        int col7 = CursorUtil.columnIndex(c, "theme_id");
                        int col8 = CursorUtil.columnIndex(c, "theme_extra");
                        int col9 = CursorUtil.columnIndex(c, "custom_stroke_color");
                        int col10 = CursorUtil.columnIndex(c, "action_config");

                        AvatarData result = null;
                        // Only the first row is mapped; when no row has this id, step returns
                        // false and the method returns null.
                        if (c.step()) {
                            long lCol0 = c.getLong(col0);
                            // Integer columns are read as long and narrowed with a cast that keeps
                            // the low 32 bits, so a stored 4294967297 would become 1.
                            int iCol1 = (int) c.getLong(col1);
                            String sCol2 = c.isNull(col2) ? null : c.getText(col2);
                            String sCol3 = c.isNull(col3) ? null : c.getText(col3);
                            // stroke_width comes back as a double and is narrowed to float, so
                            // precision beyond float is lost.
                            float fCol4 = (float) c.getDouble(col4);
                            int iCol5 = (int) c.getLong(col5);
                            int iCol6 = (int) c.getLong(col6);
                            int iCol7 = (int) c.getLong(col7);
                            int iCol8 = (int) c.getLong(col8);
                            // Nullable columns are checked with isNull first so that NULL maps to
                            // null rather than a number; custom_stroke_color is boxed to Integer
                            // for that reason.
                            Integer iCol9 = c.isNull(col9) ? null : (int) c.getLong(col9);
                            String sCol10 = c.isNull(col10) ? null : c.getText(col10);
                            // Arguments follow the column order read above; changing the order of
                            // AvatarData's constructor parameters means reordering this call.
                            result = new AvatarData(lCol0, iCol1, sCol2, sCol3, fCol4, iCol5, iCol6, iCol7, iCol8, iCol9, sCol10);
                        }
                        return result;
                    } finally {
                        // Closing in finally releases the prepared statement on every exit: a
                        // returned entity, a null result or an exception.
                        c.close();
                    }
                }
                case 1: {
                    Database3 db = (Database3) databaseObj;
                    // Same shape as the avatar query, but the entity is built empty and filled
                    // field by field.
                    SqlCursor c = db.prepare("SELECT * FROM emoji_widget WHERE id = ?");
                    try {
                        c.bindLong(1, id);
                        int col0 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "id");
                        int col1 = CursorUtil.columnIndex(c, "widget_id");
                        // emoji is resolved with the throwing lookup too, so a result without that
                        // column fails before any row is read.
                        int col2 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "emoji");
                        int col3 = CursorUtil.columnIndex(c, "theme_id");
                        int col4 = CursorUtil.columnIndex(c, "theme_extra");
                        int col5 = CursorUtil.columnIndex(c, "is_daily_theme_mode");
                        int col6 = CursorUtil.columnIndex(c, "is_transparent_bg_effect");
                        int col7 = CursorUtil.columnIndex(c, "temp_theme_id");
                        int col8 = CursorUtil.columnIndex(c, "temp_theme_extra");
                        int col9 = CursorUtil.columnIndex(c, "temp_theme_update_date");
                        int col10 = CursorUtil.columnIndex(c, "custom_bg_color");
                        int col11 = CursorUtil.columnIndex(c, "action_config");

                        EmojiWidget result = null;
                        if (c.step()) {
                            EmojiWidget entity = new EmojiWidget();
                            entity.id = c.getLong(col0);
                            entity.widgetId = (int) c.getLong(col1);
                            entity.emoji = c.isNull(col2) ? null : c.getText(col2);
                            entity.themeId = (int) c.getLong(col3);
                            entity.themeExtra = (int) c.getLong(col4);
                            // Flags are stored as integers: any nonzero value, such as 1 or 2,
                            // reads as true, and 0 reads as false.
                            entity.isDailyThemeMode = ((int) c.getLong(col5)) != 0;
                            entity.isTransparentBgEffect = ((int) c.getLong(col6)) != 0;
                            entity.tempThemeId = (int) c.getLong(col7);
                            entity.tempThemeExtra = (int) c.getLong(col8);
                            // The update date stays the stored text; nothing here parses it.
                            entity.tempThemeUpdateDate = c.isNull(col9) ? null : c.getText(col9);
                            // Colors are stored as integers and narrowed: a stored 4294901760
                            // becomes -65536, the same 32-bit pattern, and NULL stays null.
                            entity.customBgColor = c.isNull(col10) ? null : (int) c.getLong(col10);
                            entity.actionConfig = c.isNull(col11) ? null : c.getText(col11);
                            result = entity;
                        }
                        return result;
                    } finally {
                        c.close();
                    }
                }
                case 2: {
                    Database3 db = (Database3) databaseObj;
                    // page_num rows carry the emoji_widget columns plus page_num and
                    // custom_fg_color; the lookup, null and narrowing rules match the emoji case.
                    SqlCursor c = db.prepare("SELECT * FROM page_num WHERE id = ?");
                    try {
                        c.bindLong(1, id);
                        int col0 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "id");
                        int col1 = CursorUtil.columnIndex(c, "widget_id");
                        int col2 = CursorUtil.columnIndex(c, "page_num");
                        int col3 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "emoji");
                        int col4 = CursorUtil.columnIndex(c, "theme_id");
                        int col5 = CursorUtil.columnIndex(c, "theme_extra");
                        int col6 = CursorUtil.columnIndex(c, "is_daily_theme_mode");
                        int col7 = CursorUtil.columnIndex(c, "is_transparent_bg_effect");
                        int col8 = CursorUtil.columnIndex(c, "temp_theme_id");
                        int col9 = CursorUtil.columnIndex(c, "temp_theme_extra");
                        int col10 = CursorUtil.columnIndex(c, "temp_theme_update_date");
                        int col11 = CursorUtil.columnIndex(c, "custom_bg_color");
                        int col12 = CursorUtil.columnIndex(c, "custom_fg_color");
                        int col13 = CursorUtil.columnIndex(c, "action_config");

                        PageNumWidget result = null;
                        if (c.step()) {
                            PageNumWidget entity = new PageNumWidget();
                            entity.id = c.getLong(col0);
                            entity.widgetId = (int) c.getLong(col1);
                            // page_num is read as text, with NULL becoming null.
                            entity.pageNum = c.isNull(col2) ? null : c.getText(col2);
                            entity.emoji = c.isNull(col3) ? null : c.getText(col3);
                            entity.themeId = (int) c.getLong(col4);
                            entity.themeExtra = (int) c.getLong(col5);
                            entity.isDailyThemeMode = ((int) c.getLong(col6)) != 0;
                            entity.isTransparentBgEffect = ((int) c.getLong(col7)) != 0;
                            entity.tempThemeId = (int) c.getLong(col8);
                            entity.tempThemeExtra = (int) c.getLong(col9);
                            entity.tempThemeUpdateDate = c.isNull(col10) ? null : c.getText(col10);
                            entity.customBgColor = c.isNull(col11) ? null : (int) c.getLong(col11);
                            // The foreground color follows the same nullable narrowing as the
                            // background color.
                            entity.customFgColor = c.isNull(col12) ? null : (int) c.getLong(col12);
                            entity.actionConfig = c.isNull(col13) ? null : c.getText(col13);
                            result = entity;
                        }
                        return result;
                    } finally {
                        c.close();
                    }
                }
                case 3: {
                    Database3 db = (Database3) databaseObj;
                    // Lowercase keywords behave the same as the uppercase ones above, since SQLite
                    // treats SQL keywords case-insensitively.
                    SqlCursor c = db.prepare("select * from qr_code where id = ?");
                    try {
                        c.bindLong(1, id);
                        int col0 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "id");
                        int col1 = CursorUtil.columnIndex(c, "widget_id");
                        int col2 = CursorUtil.columnIndex(c, "qr_type");
                        int col3 = CursorUtil.columnIndex(c, "content");
                        int col4 = CursorUtil.columnIndex(c, "name");
                        int col5 = CursorUtil.columnIndex(c, "theme_id");
                        int col6 = CursorUtil.columnIndex(c, "theme_extra");
                        int col7 = CursorUtil.columnIndex(c, "dest_name");
                        int col8 = CursorUtil.columnIndex(c, "logo_name");
                        int col9 = CursorUtil.columnIndex(c, "action_config");

                        QrCodeEntity result = null;
                        if (c.step()) {
                            // QrCodeEntity is built in one constructor call whose arguments follow
                            // the column order: id, widget id, qr type, content, name, theme id,
                            // theme extra, dest name, logo name, action config.
                            QrCodeEntity entity = new QrCodeEntity(
                                    c.getLong(col0),
                                    (int) c.getLong(col1),
                                    (int) c.getLong(col2),
                                    c.isNull(col3) ? null : c.getText(col3),
                                    c.isNull(col4) ? null : c.getText(col4),
                                    (int) c.getLong(col5),
                                    (int) c.getLong(col6),
                                    c.isNull(col7) ? null : c.getText(col7),
                                    c.isNull(col8) ? null : c.getText(col8),
                                    c.isNull(col9) ? null : c.getText(col9));
                            result = entity;
                        }
                        // Null when no qr_code row has this id.
                        return result;
                    } finally {
                        c.close();
                    }
                }
                case 4: {
                    Database3 db = (Database3) databaseObj;
                    // sticky_notes shares the theme, flag and color columns of the page_num case
                    // and adds content and text_size.
                    SqlCursor c = db.prepare("select * from sticky_notes where id = ?");
                    try {
                        c.bindLong(1, id);
                        int col0 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "id");
                        int col1 = CursorUtil.columnIndex(c, "widget_id");
                        int col2 = CursorUtil.columnIndex(c, "content");
                        int col3 = CursorUtil.columnIndex(c, "theme_id");
                        int col4 = CursorUtil.columnIndex(c, "theme_extra");
                        int col5 = CursorUtil.columnIndex(c, "text_size");
                        int col6 = CursorUtil.columnIndex(c, "is_daily_theme_mode");
                        int col7 = CursorUtil.columnIndex(c, "is_transparent_bg_effect");
                        int col8 = CursorUtil.columnIndex(c, "temp_theme_id");
                        int col9 = CursorUtil.columnIndex(c, "temp_theme_extra");
                        int col10 = CursorUtil.columnIndex(c, "temp_theme_update_date");
                        int col11 = CursorUtil.columnIndex(c, "custom_bg_color");
                        int col12 = CursorUtil.columnIndex(c, "custom_fg_color");
                        int col13 = CursorUtil.columnIndex(c, "action_config");

                        StickyNotesData result = null;
                        if (c.step()) {
                            StickyNotesData entity = new StickyNotesData();
                            entity.id = c.getLong(col0);
                            entity.widgetId = (int) c.getLong(col1);
                            entity.content = c.isNull(col2) ? null : c.getText(col2);
                            entity.themeId = (int) c.getLong(col3);
                            entity.themeExtra = (int) c.getLong(col4);
                            // text_size is stored as a real and narrowed to float like
                            // stroke_width.
                            entity.textSize = (float) c.getDouble(col5);
                            entity.isDailyThemeMode = ((int) c.getLong(col6)) != 0;
                            entity.isTransparentBgEffect = ((int) c.getLong(col7)) != 0;
                            entity.tempThemeId = (int) c.getLong(col8);
                            entity.tempThemeExtra = (int) c.getLong(col9);
                            entity.tempThemeUpdateDate = c.isNull(col10) ? null : c.getText(col10);
                            entity.customBgColor = c.isNull(col11) ? null : (int) c.getLong(col11);
                            entity.customFgColor = c.isNull(col12) ? null : (int) c.getLong(col12);
                            entity.actionConfig = c.isNull(col13) ? null : c.getText(col13);
                            result = entity;
                        }
                        // Null when no note row matches, otherwise only the first one.
                        return result;
                    } finally {
                        c.close();
                    }
                }
                case 5: {
                    Database3 db = (Database3) databaseObj;
                    // Returns every theme row whose item_id equals rowId, lowest id first, rather
                    // than a single row.
                    SqlCursor c = db.prepare("SELECT * FROM tilted_photo_theme WHERE item_id = ? ORDER BY id ASC");
                    try {
                        c.bindLong(1, id);
                        int col0 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "id");
                        int col1 = CursorUtil.columnIndex(c, "item_id");
                        int col2 = CursorUtil.columnIndex(c, "colors");

                        // Starts empty, so an item with no themes yields an empty list, never
                        // null.
                        ArrayList<ThemeItemLink> result = new ArrayList<>();
                        while (c.step()) {
                            long lCol0 = c.getLong(col0);
                            long lCol1 = c.getLong(col1);
                            // parseColors is given the raw colors text, or null when the column is
                            // NULL.
                            int[] iArrCol2 = ThemeItemLink.parseColors(c.isNull(col2) ? null : c.getText(col2));
                            result.add(new ThemeItemLink(lCol0, lCol1, iArrCol2));
                        }
                        return result;
                    } finally {
                        c.close();
                    }
                }
                default: {
                    Database3 db = (Database3) databaseObj;
                    // Any type other than 0 to 5 lands here; rowId is bound as the quote type, and
                    // rows come newest update_time first.
                    SqlCursor c = db.prepare("SELECT * FROM user_quote where type = ? ORDER BY update_time DESC ");
                    try {
                        c.bindLong(1, id);
                        int col0 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "id");
                        int col1 = CursorUtil.columnIndex(c, "content");
                        int col2 = CursorUtil.columnIndex(c, "author");
                        int col3 = CursorUtil.columnIndex(c, "type");
                        int col4 = CursorUtil.columnIndex(c, "update_time");

                        ArrayList<UserQuote> result = new ArrayList<>();
                        while (c.step()) {
                            long lCol0 = c.getLong(col0);
                            String sCol1 = c.isNull(col1) ? null : c.getText(col1);
                            String sCol2 = c.isNull(col2) ? null : c.getText(col2);
                            // type and update_time are kept as long, without narrowing.
                            long lCol3 = c.getLong(col3);
                            long lCol4 = c.getLong(col4);
                            result.add(new UserQuote(lCol0, sCol1, sCol2, lCol3, lCol4));
                        }
                        // An empty list when no quote has this type.
                        return result;
                    } finally {
                        c.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself, so callers see the same exception
            // type, checked ones included, rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens, while the compiler infers T as
        // an unchecked type at the call site; the RuntimeException return type only lets callers
        // write throw rethrow(...), since this method never returns normally.
        throw (T) thrown;
    }
}
