/*
 * Titles each tab with the string resource of the DrawerItem at the same position in
 * DrawerItem.ITEMS, whatever kind or owner it holds, so the pager must not have more pages than
 * that list has items.
 */
package com.welsavex.base;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names pager tabs; kind 16: the special-days hub, titled after DrawerItem.ITEMS. */
public final class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object owner;

    public TabTitleProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((DrawerItem) DrawerItem.ITEMS.get(position)).titleRes);
    }
}
