/*
 * Binds WidgetTableDao to the sticky_notes table; the numeric arguments are passed to its
 * constructor as given.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

/** DAO of the sticky_notes table (StickyNotesData rows). */
public final class StickyNotesDao extends WidgetTableDao<StickyNotesData> {
    public StickyNotesDao(AppDatabase database) {
        super(database, "sticky_notes", 6, 12, 4, 5, 16, 15);
    }
}
