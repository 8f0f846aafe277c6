/*
 * Binds the generic WidgetTableDao to the emoji_widget table; its queries and adapters all come
 * from the superclass.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

/** DAO of the emoji_widget table (EmojiWidget rows). */
public final class EmojiWidgetDao extends WidgetTableDao<EmojiWidget> {
    public EmojiWidgetDao(AppDatabase database) {
        super(database, "emoji_widget", 1, 2, 1, 1, 4, 3);
    }
}
