package com.welsavex.base;

import android.view.MenuItem;

/**
 * Receives clicks on options-menu items and the opening of a menu.
 */
public interface MenuActionListener {
    void onMenuItemClick(OptionsMenu menu, MenuItem menuItem);

    void onMenuOpened(OptionsMenu menu, OptionsMenuItem menuItem);
}
