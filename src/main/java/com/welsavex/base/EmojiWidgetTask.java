/*
 * Serves as the body of a blocking database call: invoke receives the connection and applies the
 * dao's insert or update adapter to all items in one call.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes emoji_widget rows: kind 1 inserts them (returns the new ids in list order), 2 updates them. */
public final class EmojiWidgetTask implements Function1 {
    public final EmojiWidgetDao dao;
    /**
     * Raw list of EmojiWidget rows, all written by one adapter call.
     */
    public final List items;
    /**
     * 2 updates; any other value inserts.
     */
    public final int kind;

    public EmojiWidgetTask(EmojiWidgetDao dao, List items, int kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 2:
                dao.updateAdapter.handleMultiple(connection, items);
                // An update has no result, so Unit is returned.
                return Unit.INSTANCE;
            default:
                return dao.insertAdapter.insertAndReturnIdsList(connection, items);
        }
    }
}
