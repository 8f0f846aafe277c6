/*
 * Immutable pair of a title and a raw list; TabItemBinder hands the list to one page's emoji grid.
 */
package com.welsavex.base;

import java.util.List;

/** One page of an editor's emoji pager: the tab title and the emojis (CategoryEntry) it shows. */
public final class TabInfo {
    public final String title;
    public final List items;

    public TabInfo(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
