/*
 * Binds the shared widget-table DAO to the page_num table; the insert and update adapters come
 * from WidgetTableDao.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

/** DAO of the page_num table (PageNumWidget rows). */
public final class PageNumDao extends WidgetTableDao<PageNumWidget> {
    public PageNumDao(AppDatabase database) {
        super(database, "page_num", 2, 4, 2, 2, 6, 5);
    }
}
