/*
 * Reads and writes tilted photo items and their colour rows through TableDao's read, write and
 * execute helpers. insertThemes returns the new row ids in the order of the links passed in.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.List;

/**
 * DAO of the tilted_photo table (ThemeItem rows) and of tilted_photo_theme (ThemeItemLink rows,
 * the colours of one item).
 */
public final class TiltedPhotoDao extends TableDao<ThemeItem> {
    public final InsertAdapter themeInsertAdapter = new InsertAdapter(9);

    public TiltedPhotoDao(AppDatabase database) {
        super(database, 7, 14);
    }

    /** Every item in position order. */
    @SuppressWarnings("unchecked")
    public List<ThemeItem> getAll() {
        return (List<ThemeItem>) read(new DatabaseQuery(17));
    }

    /** The colour rows of one item, oldest first. */
    @SuppressWarnings("unchecked")
    public List<ThemeItemLink> getThemes(long itemId) {
        return (List<ThemeItemLink>) read(new WidgetDbQuery(this, itemId));
    }

    public List<Long> insertThemes(List<ThemeItemLink> links) {
        return write(connection -> themeInsertAdapter.insertAndReturnIdsList(connection, links));
    }

    /** Deletes the colour rows of these items. */
    public int deleteThemesOf(List<Long> itemIds) {
        // An empty id list returns 0 without touching the database.
        if (itemIds.isEmpty()) {
            return 0;
        }
        // placeholders is given one slot per id, and the ids are passed as bound arguments rather
        // than written into the SQL. The result is the count that execute reports.
        return execute("DELETE FROM `tilted_photo_theme` WHERE `item_id` in (" + placeholders(itemIds.size()) + ")",
                itemIds.toArray());
    }
}
