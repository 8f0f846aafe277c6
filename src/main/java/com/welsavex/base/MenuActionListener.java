/*
 * Callback interface with two methods, each receiving the menu builder together with the affected
 * item.
 */
package com.welsavex.base;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuActionListener {
    void onMenuItemClick(MenuBuilder menu, MenuItem menuItem);

    void onMenuOpened(MenuBuilder menu, MenuItemImpl menuItem);
}
