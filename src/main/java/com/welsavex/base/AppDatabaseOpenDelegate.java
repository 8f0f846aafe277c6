/*
 * Defines the SQLite schema of ten app tables plus room_master_table, and the steps run on a
 * connection to create, drop, track and check it. addView creates the tables and records a schema
 * hash, removeView drops the ten app tables, recycleChild deletes leftover FTS sync triggers, and
 * createLayoutChunk compares each live table with the columns expected here. The CREATE TABLE text
 * in addView and the ColumnInfo entries in createLayoutChunk describe the same columns twice, so a
 * column changed in one place must be changed in the other or the check reports a mismatch. All
 * SQL goes through BundleExtras.execSQL on the DbConnection passed in, and the only stored state
 * is the database reference.
 */
package com.welsavex.base;

import androidx.annotation.NonNull;

import com.welsavex.pixmoji.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings("deprecation")
public final class AppDatabaseOpenDelegate extends WindowInsetsCompatRootViewImpl {

    /**
     * Generated database this delegate belongs to; in this class it is used only by layoutChild to
     * start invalidation tracking.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
        // The first string is the same hash that addView writes into room_master_table, so the two
        // literals have to be changed together when the schema changes.
        super(5, "7c54abb269def2fa49b974909eb42b7f", "1a6725fa7ead32780a8b7cdba4e211a8");
        this.database = database;
    }

    @Override
    public final void addView(@NonNull final DbConnection db) {
        // Every table uses IF NOT EXISTS, so running this on a database that already has a table
        // leaves that table untouched, even if its columns differ; such a difference is only
        // caught later by createLayoutChunk.
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `tilted_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_name` TEXT, `dest_name` TEXT, `theme_id` INTEGER NOT NULL, `theme_extra` INTEGER NOT NULL, `position` INTEGER NOT NULL, `temp_name` TEXT, `temp_md5` TEXT)");
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `tilted_photo_theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `colors` TEXT NOT NULL)");
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_name` TEXT, `theme_id` INTEGER NOT NULL, `theme_extra` INTEGER NOT NULL, `src_aspect_ratio` REAL NOT NULL, `position` INTEGER NOT NULL)");
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `emoji_widget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `emoji` TEXT, `theme_id` INTEGER NOT NULL, `theme_extra` INTEGER NOT NULL, `is_daily_theme_mode` INTEGER NOT NULL, `is_transparent_bg_effect` INTEGER NOT NULL, `temp_theme_id` INTEGER NOT NULL, `temp_theme_extra` INTEGER NOT NULL, `temp_theme_update_date` TEXT, `custom_bg_color` INTEGER, `action_config` TEXT)");
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `sticky_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `content` TEXT, `theme_id` INTEGER NOT NULL, `theme_extra` INTEGER NOT NULL, `text_size` REAL NOT NULL, `is_daily_theme_mode` INTEGER NOT NULL, `is_transparent_bg_effect` INTEGER NOT NULL, `temp_theme_id` INTEGER NOT NULL, `temp_theme_extra` INTEGER NOT NULL, `temp_theme_update_date` TEXT, `custom_bg_color` INTEGER, `custom_fg_color` INTEGER, `action_config` TEXT)");
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `qr_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `qr_type` INTEGER NOT NULL, `content` TEXT, `name` TEXT, `theme_id` INTEGER NOT NULL, `theme_extra` INTEGER NOT NULL, `dest_name` TEXT, `logo_name` TEXT, `action_config` TEXT)");
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `page_num` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `page_num` TEXT, `emoji` TEXT, `theme_id` INTEGER NOT NULL, `theme_extra` INTEGER NOT NULL, `is_daily_theme_mode` INTEGER NOT NULL, `is_transparent_bg_effect` INTEGER NOT NULL, `temp_theme_id` INTEGER NOT NULL, `temp_theme_extra` INTEGER NOT NULL, `temp_theme_update_date` TEXT, `custom_bg_color` INTEGER, `custom_fg_color` INTEGER, `action_config` TEXT)");
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `user_quote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `author` TEXT, `type` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `avatar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `src_name` TEXT, `dest_name` TEXT, `stroke_width` REAL NOT NULL, `shape_id` INTEGER NOT NULL, `effect_id` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `theme_extra` INTEGER NOT NULL, `custom_stroke_color` INTEGER, `action_config` TEXT)");
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS `special_day_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `event_date` INTEGER NOT NULL, `description` TEXT, `action_config` TEXT)");
        // room_master_table holds the identity hash; INSERT OR REPLACE on the fixed id 42 keeps it
        // at one row, so repeated runs overwrite the hash instead of adding rows.
        BundleExtras.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        BundleExtras.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c54abb269def2fa49b974909eb42b7f')");
    }

    @Override
    public final void removeView(@NonNull final DbConnection db) {
        // Drops the ten app tables in the same order addView creates them, but not
        // room_master_table; IF EXISTS keeps a missing table from raising an error.
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `tilted_photo`");
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `tilted_photo_theme`");
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `photo`");
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `emoji_widget`");
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `sticky_notes`");
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `qr_code`");
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `page_num`");
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `user_quote`");
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `avatar`");
        BundleExtras.execSQL(db, "DROP TABLE IF EXISTS `special_day_events`");
    }

    @Override
    public final void measureChild(@NonNull final DbConnection db) {
    }

    @Override
    public final void layoutChild(@NonNull final DbConnection connection) {
        // Starts Room's change tracking on this connection (query_only check, temp log table,
        // trigger sync), as Room's generated onOpen does.
        database.initInvalidationTracker(connection.connection);
    }

    @Override
    public final void scrapChild(@NonNull final DbConnection db) {
    }

    /**
     * Finds every trigger in sqlite_master and drops those whose names start with
     * room_fts_content_sync_; a trigger named room_fts_content_sync_x_BEFORE_UPDATE would be
     * dropped, while one named audit_log would stay.
     */
    @Override
    public final void recycleChild(@NonNull final DbConnection connection) {
        // Collects all trigger names first, so the DROP statements run only after the query over
        // sqlite_master has finished and its statement is closed.
        final GrowingList triggerNames = new GrowingList(10);
        final DbStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // step() returns true while another row is available; column 0 is the name selected by
            // the query.
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable e) {
            // On a failure while reading, the statement is closed with the original error passed
            // along, and that error is then rethrown to the caller.
            try {
                throw e;
            } finally {
                CloseUtil.closeFinally(statement, e);
            }
        }
        // Normal path: closes the statement with no pending error before any trigger is dropped.
        CloseUtil.closeFinally(statement, null);
        final ListIterator iterator = ListUtil.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            final String triggerName = (String) iterator.next();
            if (StringUtil.startsWith(triggerName, "room_fts_content_sync_", false)) {
                // Triggers not matching the prefix are left as they are; with no triggers the loop
                // body never runs.
                BundleExtras.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Builds the expected TableInfo for each table, reads the live one with TableInfo.read and
     * compares them in addView's table order. It stops at the first table that differs and returns
     * LayoutChunk(false, message); later tables are not checked. LayoutChunk(true, null) is
     * returned only after all ten tables match.
     */
    @Override
    @NonNull
    public final LayoutChunk createLayoutChunk(@NonNull final DbConnection connection) {
        // Each ColumnInfo gives name, SQL type, a not-null flag and a primary-key position, then a
        // null default and a constant 1. The flag follows NOT NULL in addView's DDL, so src_name
        // (nullable TEXT) is false and theme_id is true. The fourth value is 1 only for id, the
        // single primary-key column, and 0 for everything else.
        final HashMap<String, ColumnInfo> columnsTiltedPhoto = new HashMap<String, ColumnInfo>(8);
        columnsTiltedPhoto.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsTiltedPhoto.put("src_name", new ColumnInfo("src_name", "TEXT", false, 0, null, 1));
        columnsTiltedPhoto.put("dest_name", new ColumnInfo("dest_name", "TEXT", false, 0, null, 1));
        columnsTiltedPhoto.put("theme_id", new ColumnInfo("theme_id", "INTEGER", true, 0, null, 1));
        columnsTiltedPhoto.put("theme_extra", new ColumnInfo("theme_extra", "INTEGER", true, 0, null, 1));
        columnsTiltedPhoto.put("position", new ColumnInfo("position", "INTEGER", true, 0, null, 1));
        columnsTiltedPhoto.put("temp_name", new ColumnInfo("temp_name", "TEXT", false, 0, null, 1));
        columnsTiltedPhoto.put("temp_md5", new ColumnInfo("temp_md5", "TEXT", false, 0, null, 1));
        // Empty sets mean this table is expected to have no foreign keys and no indices.
        final HashSet foreignKeysTiltedPhoto = new HashSet(0);
        final HashSet indicesTiltedPhoto = new HashSet(0);
        final TableInfo infoTiltedPhoto = new TableInfo("tilted_photo", columnsTiltedPhoto, foreignKeysTiltedPhoto, indicesTiltedPhoto);
        // Reads the columns, foreign keys and indices that the table actually has on this
        // connection.
        final TableInfo existingTiltedPhoto = TableInfo.read(connection, "tilted_photo");
        if (!infoTiltedPhoto.equals(existingTiltedPhoto)) {
            // The message names the table and its model class, then prints the expected and found
            // descriptions, e.g. "photo(...).\n Expected:\n" followed by both TableInfo strings.
            return new LayoutChunk(false, "tilted_photo(com.welsavex.pixmoji.model.TiltedPhotoData).\n Expected:\n" + infoTiltedPhoto + "\n Found:\n" + existingTiltedPhoto);
        }
        // Three columns, all marked not null: colors is one of only two TEXT columns in the schema
        // declared NOT NULL, the other being special_day_events.name.
        final HashMap<String, ColumnInfo> columnsTiltedPhotoTheme = new HashMap<String, ColumnInfo>(3);
        columnsTiltedPhotoTheme.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsTiltedPhotoTheme.put("item_id", new ColumnInfo("item_id", "INTEGER", true, 0, null, 1));
        columnsTiltedPhotoTheme.put("colors", new ColumnInfo("colors", "TEXT", true, 0, null, 1));
        final HashSet foreignKeysTiltedPhotoTheme = new HashSet(0);
        final HashSet indicesTiltedPhotoTheme = new HashSet(0);
        final TableInfo infoTiltedPhotoTheme = new TableInfo("tilted_photo_theme", columnsTiltedPhotoTheme, foreignKeysTiltedPhotoTheme, indicesTiltedPhotoTheme);
        final TableInfo existingTiltedPhotoTheme = TableInfo.read(connection, "tilted_photo_theme");
        if (!infoTiltedPhotoTheme.equals(existingTiltedPhotoTheme)) {
            return new LayoutChunk(false, "tilted_photo_theme(com.welsavex.pixmoji.model.TiltedPhotoTheme).\n Expected:\n" + infoTiltedPhotoTheme + "\n Found:\n" + existingTiltedPhotoTheme);
        }
        // The photo table has no dest_name or temp columns, unlike tilted_photo, and adds a REAL
        // src_aspect_ratio that must not be null.
        final HashMap<String, ColumnInfo> columnsPhoto = new HashMap<String, ColumnInfo>(6);
        columnsPhoto.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsPhoto.put("src_name", new ColumnInfo("src_name", "TEXT", false, 0, null, 1));
        columnsPhoto.put("theme_id", new ColumnInfo("theme_id", "INTEGER", true, 0, null, 1));
        columnsPhoto.put("theme_extra", new ColumnInfo("theme_extra", "INTEGER", true, 0, null, 1));
        // REAL here has to match the REAL in addView; a column created as INTEGER would make the
        // comparison fail.
        columnsPhoto.put("src_aspect_ratio", new ColumnInfo("src_aspect_ratio", "REAL", true, 0, null, 1));
        columnsPhoto.put("position", new ColumnInfo("position", "INTEGER", true, 0, null, 1));
        final HashSet foreignKeysPhoto = new HashSet(0);
        final HashSet indicesPhoto = new HashSet(0);
        final TableInfo infoPhoto = new TableInfo("photo", columnsPhoto, foreignKeysPhoto, indicesPhoto);
        final TableInfo existingPhoto = TableInfo.read(connection, "photo");
        if (!infoPhoto.equals(existingPhoto)) {
            return new LayoutChunk(false, "photo(com.welsavex.pixmoji.model.PhotoData).\n Expected:\n" + infoPhoto + "\n Found:\n" + existingPhoto);
        }
        // Twelve columns. custom_bg_color is a nullable INTEGER, so its flag is false, while the
        // theme and mode integers are NOT NULL and true.
        final HashMap<String, ColumnInfo> columnsEmojiWidget = new HashMap<String, ColumnInfo>(12);
        columnsEmojiWidget.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsEmojiWidget.put("widget_id", new ColumnInfo("widget_id", "INTEGER", true, 0, null, 1));
        columnsEmojiWidget.put("emoji", new ColumnInfo("emoji", "TEXT", false, 0, null, 1));
        columnsEmojiWidget.put("theme_id", new ColumnInfo("theme_id", "INTEGER", true, 0, null, 1));
        columnsEmojiWidget.put("theme_extra", new ColumnInfo("theme_extra", "INTEGER", true, 0, null, 1));
        columnsEmojiWidget.put("is_daily_theme_mode", new ColumnInfo("is_daily_theme_mode", "INTEGER", true, 0, null, 1));
        columnsEmojiWidget.put("is_transparent_bg_effect", new ColumnInfo("is_transparent_bg_effect", "INTEGER", true, 0, null, 1));
        columnsEmojiWidget.put("temp_theme_id", new ColumnInfo("temp_theme_id", "INTEGER", true, 0, null, 1));
        columnsEmojiWidget.put("temp_theme_extra", new ColumnInfo("temp_theme_extra", "INTEGER", true, 0, null, 1));
        // temp_theme_update_date is stored as nullable TEXT, not as an integer timestamp.
        columnsEmojiWidget.put("temp_theme_update_date", new ColumnInfo("temp_theme_update_date", "TEXT", false, 0, null, 1));
        columnsEmojiWidget.put("custom_bg_color", new ColumnInfo("custom_bg_color", "INTEGER", false, 0, null, 1));
        columnsEmojiWidget.put("action_config", new ColumnInfo("action_config", "TEXT", false, 0, null, 1));
        final HashSet foreignKeysEmojiWidget = new HashSet(0);
        final HashSet indicesEmojiWidget = new HashSet(0);
        final TableInfo infoEmojiWidget = new TableInfo("emoji_widget", columnsEmojiWidget, foreignKeysEmojiWidget, indicesEmojiWidget);
        final TableInfo existingEmojiWidget = TableInfo.read(connection, "emoji_widget");
        if (!infoEmojiWidget.equals(existingEmojiWidget)) {
            return new LayoutChunk(false, "emoji_widget(com.welsavex.pixmoji.widget.emoji.model.EmojiWidgetData).\n Expected:\n" + infoEmojiWidget + "\n Found:\n" + existingEmojiWidget);
        }
        // Fourteen columns: the emoji_widget layout with content and text_size in place of emoji,
        // plus a nullable custom_fg_color.
        final HashMap<String, ColumnInfo> columnsStickyNotes = new HashMap<String, ColumnInfo>(14);
        columnsStickyNotes.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsStickyNotes.put("widget_id", new ColumnInfo("widget_id", "INTEGER", true, 0, null, 1));
        columnsStickyNotes.put("content", new ColumnInfo("content", "TEXT", false, 0, null, 1));
        columnsStickyNotes.put("theme_id", new ColumnInfo("theme_id", "INTEGER", true, 0, null, 1));
        columnsStickyNotes.put("theme_extra", new ColumnInfo("theme_extra", "INTEGER", true, 0, null, 1));
        columnsStickyNotes.put("text_size", new ColumnInfo("text_size", "REAL", true, 0, null, 1));
        columnsStickyNotes.put("is_daily_theme_mode", new ColumnInfo("is_daily_theme_mode", "INTEGER", true, 0, null, 1));
        columnsStickyNotes.put("is_transparent_bg_effect", new ColumnInfo("is_transparent_bg_effect", "INTEGER", true, 0, null, 1));
        columnsStickyNotes.put("temp_theme_id", new ColumnInfo("temp_theme_id", "INTEGER", true, 0, null, 1));
        columnsStickyNotes.put("temp_theme_extra", new ColumnInfo("temp_theme_extra", "INTEGER", true, 0, null, 1));
        columnsStickyNotes.put("temp_theme_update_date", new ColumnInfo("temp_theme_update_date", "TEXT", false, 0, null, 1));
        columnsStickyNotes.put("custom_bg_color", new ColumnInfo("custom_bg_color", "INTEGER", false, 0, null, 1));
        columnsStickyNotes.put("custom_fg_color", new ColumnInfo("custom_fg_color", "INTEGER", false, 0, null, 1));
        columnsStickyNotes.put("action_config", new ColumnInfo("action_config", "TEXT", false, 0, null, 1));
        final HashSet foreignKeysStickyNotes = new HashSet(0);
        final HashSet indicesStickyNotes = new HashSet(0);
        final TableInfo infoStickyNotes = new TableInfo("sticky_notes", columnsStickyNotes, foreignKeysStickyNotes, indicesStickyNotes);
        final TableInfo existingStickyNotes = TableInfo.read(connection, "sticky_notes");
        if (!infoStickyNotes.equals(existingStickyNotes)) {
            return new LayoutChunk(false, "sticky_notes(com.welsavex.pixmoji.model.StickyNotesData).\n Expected:\n" + infoStickyNotes + "\n Found:\n" + existingStickyNotes);
        }
        // Ten columns; qr_type is a required integer, while content, name, dest_name, logo_name
        // and action_config may all be null.
        final HashMap<String, ColumnInfo> columnsQrCode = new HashMap<String, ColumnInfo>(10);
        columnsQrCode.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsQrCode.put("widget_id", new ColumnInfo("widget_id", "INTEGER", true, 0, null, 1));
        columnsQrCode.put("qr_type", new ColumnInfo("qr_type", "INTEGER", true, 0, null, 1));
        columnsQrCode.put("content", new ColumnInfo("content", "TEXT", false, 0, null, 1));
        columnsQrCode.put("name", new ColumnInfo("name", "TEXT", false, 0, null, 1));
        columnsQrCode.put("theme_id", new ColumnInfo("theme_id", "INTEGER", true, 0, null, 1));
        columnsQrCode.put("theme_extra", new ColumnInfo("theme_extra", "INTEGER", true, 0, null, 1));
        columnsQrCode.put("dest_name", new ColumnInfo("dest_name", "TEXT", false, 0, null, 1));
        columnsQrCode.put("logo_name", new ColumnInfo("logo_name", "TEXT", false, 0, null, 1));
        columnsQrCode.put("action_config", new ColumnInfo("action_config", "TEXT", false, 0, null, 1));
        final HashSet foreignKeysQrCode = new HashSet(0);
        final HashSet indicesQrCode = new HashSet(0);
        final TableInfo infoQrCode = new TableInfo("qr_code", columnsQrCode, foreignKeysQrCode, indicesQrCode);
        final TableInfo existingQrCode = TableInfo.read(connection, "qr_code");
        if (!infoQrCode.equals(existingQrCode)) {
            return new LayoutChunk(false, "qr_code(com.welsavex.pixmoji.widget.qrcode.model.QRCodeData).\n Expected:\n" + infoQrCode + "\n Found:\n" + existingQrCode);
        }
        // Same fourteen-column shape as sticky_notes, but with page_num and emoji (both nullable
        // TEXT) in place of content and text_size.
        final HashMap<String, ColumnInfo> columnsPageNum = new HashMap<String, ColumnInfo>(14);
        columnsPageNum.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsPageNum.put("widget_id", new ColumnInfo("widget_id", "INTEGER", true, 0, null, 1));
        columnsPageNum.put("page_num", new ColumnInfo("page_num", "TEXT", false, 0, null, 1));
        columnsPageNum.put("emoji", new ColumnInfo("emoji", "TEXT", false, 0, null, 1));
        columnsPageNum.put("theme_id", new ColumnInfo("theme_id", "INTEGER", true, 0, null, 1));
        columnsPageNum.put("theme_extra", new ColumnInfo("theme_extra", "INTEGER", true, 0, null, 1));
        columnsPageNum.put("is_daily_theme_mode", new ColumnInfo("is_daily_theme_mode", "INTEGER", true, 0, null, 1));
        columnsPageNum.put("is_transparent_bg_effect", new ColumnInfo("is_transparent_bg_effect", "INTEGER", true, 0, null, 1));
        columnsPageNum.put("temp_theme_id", new ColumnInfo("temp_theme_id", "INTEGER", true, 0, null, 1));
        columnsPageNum.put("temp_theme_extra", new ColumnInfo("temp_theme_extra", "INTEGER", true, 0, null, 1));
        columnsPageNum.put("temp_theme_update_date", new ColumnInfo("temp_theme_update_date", "TEXT", false, 0, null, 1));
        columnsPageNum.put("custom_bg_color", new ColumnInfo("custom_bg_color", "INTEGER", false, 0, null, 1));
        columnsPageNum.put("custom_fg_color", new ColumnInfo("custom_fg_color", "INTEGER", false, 0, null, 1));
        columnsPageNum.put("action_config", new ColumnInfo("action_config", "TEXT", false, 0, null, 1));
        final HashSet foreignKeysPageNum = new HashSet(0);
        final HashSet indicesPageNum = new HashSet(0);
        final TableInfo infoPageNum = new TableInfo("page_num", columnsPageNum, foreignKeysPageNum, indicesPageNum);
        final TableInfo existingPageNum = TableInfo.read(connection, "page_num");
        if (!infoPageNum.equals(existingPageNum)) {
            return new LayoutChunk(false, "page_num(com.welsavex.pixmoji.widget.pagenum.model.PageNumData).\n Expected:\n" + infoPageNum + "\n Found:\n" + existingPageNum);
        }
        // Five columns; update_time is a required INTEGER, unlike the nullable TEXT dates used by
        // the widget tables.
        final HashMap<String, ColumnInfo> columnsUserQuote = new HashMap<String, ColumnInfo>(5);
        columnsUserQuote.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsUserQuote.put("content", new ColumnInfo("content", "TEXT", false, 0, null, 1));
        columnsUserQuote.put("author", new ColumnInfo("author", "TEXT", false, 0, null, 1));
        columnsUserQuote.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        columnsUserQuote.put("update_time", new ColumnInfo("update_time", "INTEGER", true, 0, null, 1));
        final HashSet foreignKeysUserQuote = new HashSet(0);
        final HashSet indicesUserQuote = new HashSet(0);
        final TableInfo infoUserQuote = new TableInfo("user_quote", columnsUserQuote, foreignKeysUserQuote, indicesUserQuote);
        final TableInfo existingUserQuote = TableInfo.read(connection, "user_quote");
        if (!infoUserQuote.equals(existingUserQuote)) {
            return new LayoutChunk(false, "user_quote(com.welsavex.pixmoji.widget.quote.model.UserQuote).\n Expected:\n" + infoUserQuote + "\n Found:\n" + existingUserQuote);
        }
        // Eleven columns; stroke_width is a required REAL and custom_stroke_color a nullable
        // INTEGER, so their not-null flags are true and false.
        final HashMap<String, ColumnInfo> columnsAvatar = new HashMap<String, ColumnInfo>(11);
        columnsAvatar.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsAvatar.put("widget_id", new ColumnInfo("widget_id", "INTEGER", true, 0, null, 1));
        columnsAvatar.put("src_name", new ColumnInfo("src_name", "TEXT", false, 0, null, 1));
        columnsAvatar.put("dest_name", new ColumnInfo("dest_name", "TEXT", false, 0, null, 1));
        columnsAvatar.put("stroke_width", new ColumnInfo("stroke_width", "REAL", true, 0, null, 1));
        columnsAvatar.put("shape_id", new ColumnInfo("shape_id", "INTEGER", true, 0, null, 1));
        columnsAvatar.put("effect_id", new ColumnInfo("effect_id", "INTEGER", true, 0, null, 1));
        columnsAvatar.put("theme_id", new ColumnInfo("theme_id", "INTEGER", true, 0, null, 1));
        columnsAvatar.put("theme_extra", new ColumnInfo("theme_extra", "INTEGER", true, 0, null, 1));
        columnsAvatar.put("custom_stroke_color", new ColumnInfo("custom_stroke_color", "INTEGER", false, 0, null, 1));
        columnsAvatar.put("action_config", new ColumnInfo("action_config", "TEXT", false, 0, null, 1));
        final HashSet foreignKeysAvatar = new HashSet(0);
        final HashSet indicesAvatar = new HashSet(0);
        final TableInfo infoAvatar = new TableInfo("avatar", columnsAvatar, foreignKeysAvatar, indicesAvatar);
        final TableInfo existingAvatar = TableInfo.read(connection, "avatar");
        if (!infoAvatar.equals(existingAvatar)) {
            return new LayoutChunk(false, "avatar(com.welsavex.pixmoji.widget.avatar.model.AvatarData).\n Expected:\n" + infoAvatar + "\n Found:\n" + existingAvatar);
        }
        // Five columns; name is the NOT NULL text field, and event_date is a required INTEGER.
        final HashMap<String, ColumnInfo> columnsSpecialDayEvents = new HashMap<String, ColumnInfo>(5);
        columnsSpecialDayEvents.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        columnsSpecialDayEvents.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        columnsSpecialDayEvents.put("event_date", new ColumnInfo("event_date", "INTEGER", true, 0, null, 1));
        columnsSpecialDayEvents.put("description", new ColumnInfo("description", "TEXT", false, 0, null, 1));
        columnsSpecialDayEvents.put("action_config", new ColumnInfo("action_config", "TEXT", false, 0, null, 1));
        final HashSet foreignKeysSpecialDayEvents = new HashSet(0);
        final HashSet indicesSpecialDayEvents = new HashSet(0);
        final TableInfo infoSpecialDayEvents = new TableInfo("special_day_events", columnsSpecialDayEvents, foreignKeysSpecialDayEvents, indicesSpecialDayEvents);
        final TableInfo existingSpecialDayEvents = TableInfo.read(connection, "special_day_events");
        if (!infoSpecialDayEvents.equals(existingSpecialDayEvents)) {
            return new LayoutChunk(false, "special_day_events(com.welsavex.pixmoji.widget.special_days.model.SpecialDayEvent).\n Expected:\n" + infoSpecialDayEvents + "\n Found:\n" + existingSpecialDayEvents);
        }
        // Reached only when all ten tables equal their expected descriptions; no message is given
        // on success.
        return new LayoutChunk(true, null);
    }
}
