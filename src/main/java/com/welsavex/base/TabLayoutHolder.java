/*
 * Holds one TabLayout reference, fixed at construction.
 */
package com.welsavex.base;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder {
    public final TabLayout tabLayout;

    public TabLayoutHolder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
