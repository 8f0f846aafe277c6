/*
 * Runs one batch write against the tilted-photo DAO's adapters on the connection it is given. kind
 * picks the table and the operation. The items list must hold the row type that kind expects.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes tilted-photo rows: kind 0 inserts ThemeItemLink rows into tilted_photo_theme, 1 updates ThemeItem rows, 2 inserts ThemeItem rows (both inserts return the new ids in list order). */
public final class ThemeItemTask implements Function1 {
    public final TiltedPhotoDao dao;
    public final List items;
    public final int kind;

    public ThemeItemTask(TiltedPhotoDao dao, List items, int kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 0:
                // Returns the inserted ids in the same order as items.
                return dao.themeInsertAdapter.insertAndReturnIdsList(connection, items);
            case 1:
                dao.updateAdapter.handleMultiple(connection, items);
                // Update has no result, so Unit is returned to fit Function1.
                return Unit.INSTANCE;
            default:
                // Kind 2, and any kind other than 0 or 1, inserts ThemeItem rows.
                return dao.insertAdapter.insertAndReturnIdsList(connection, items);
        }
    }
}
