/*
 * Reads and writes user_quote rows through the TableDao base, choosing each statement by a
 * numbered query object.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.List;

/** DAO of the user_quote table (UserQuote rows; type 1 = the user's own, 2 = fetched). */
public final class UserQuoteDao extends TableDao<UserQuote> {
    public UserQuoteDao(AppDatabase database) {
        super(database, 8, 16);
    }

    /** Quotes of type 2, newest update_time first. */
    @SuppressWarnings("unchecked")
    public List<UserQuote> getFetchedQuotes() {
        // read returns an untyped result that is cast to the list. The cast is unchecked, so a
        // wrong element type shows up only when an element is used.
        return (List<UserQuote>) read(new DatabaseQuery(21));
    }

    /** Quotes of one type, newest update_time first. */
    @SuppressWarnings("unchecked")
    public List<UserQuote> getByType(long type) {
        return (List<UserQuote>) read(new WidgetDbQuery(6, type));
    }

    /** Deletes the type-2 quotes. */
    public void deleteFetchedQuotes() {
        write(new DatabaseQuery(20));
    }
}
