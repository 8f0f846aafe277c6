/*
 * Runs inside DBUtil.performBlocking: invoke receives the connection, runs DatabaseQuery 20 on it,
 * then inserts items and returns their ids.
 */
package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Writes user_quote rows: kind 0 replaces the fetched quotes (type 2) with items, in one
 * transaction, and returns the new ids in list order.
 */
public final class QuoteDaoBlock implements Function1 {
    public final UserQuoteDao dao;
    public final List items;
    public final int kind;

    public QuoteDaoBlock(UserQuoteDao dao, List items, int kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    /** arg is the SQLiteConnection of DBUtil.performBlocking. */
    @Override
    public Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            // Every kind takes this path.
            default:
                // This query runs first, on the same connection, so the insert that follows sees
                // its result within one transaction.
                new DatabaseQuery(20).invoke(connection);
                return dao.insertAdapter.insertAndReturnIdsList(connection, items);
        }
    }
}
