/*
 * Holds the state a toolbar needs to act as an action bar: the toolbar view, its title, the window
 * callback and whether the menu has been prepared.
 */
package com.welsavex.base;

import android.view.View;
import android.view.Window;

/**
 * A toolbar standing in for an action bar: its home entry (ClickHandler's toolbar constructor)
 * goes to the window callback once the menu is prepared.
 */
public class ToolbarWidgetWrapper {
    public final View toolbarView;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    public ToolbarWidgetWrapper(View toolbarView, CharSequence title) {
        this.toolbarView = toolbarView;
        this.title = title;
    }
}
