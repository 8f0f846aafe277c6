/*
 * Records the popup window that displays one open level of a nested menu.
 */
package com.welsavex.base;

/**
 * One open level of a NestedMenuPopup: the window that shows it.
 */
public final class MenuPopupEntry {
    public final PopupListWindow window;

    public MenuPopupEntry(PopupListWindow window) {
        this.window = window;
    }
}
