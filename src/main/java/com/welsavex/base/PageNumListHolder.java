/*
 * Gives the row adapter access to its activity; it holds no state beyond that reference.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.pagenum.activity.PageNumListActivity;

/** The page-number list screen, held by its row adapter (ItemAdapter2 kind 3, ClickListener case 12). */
public final class PageNumListHolder {
    public final PageNumListActivity activity;

    public PageNumListHolder(PageNumListActivity activity) {
        this.activity = activity;
    }
}
