/*
 * Mutable holder for one panel's state: its feature id and look (background, gravity, window
 * animations), its decor and panel views, its menu with list presenter and themed context, status
 * flags, and a saved menu Bundle. It has no behavior of its own.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.menu.ListMenuPresenter;

public final class ViewState {
    public int featureId;
    public int background;
    public int gravity;
    public int windowAnimations;
    public androidx.appcompat.widget.ContentFrameLayout decorView;
    public View shownPanelView;
    public View createdPanelView;
    public androidx.appcompat.view.menu.MenuBuilder menu;
    public ListMenuPresenter listMenuPresenter;
    public androidx.appcompat.view.ContextThemeWrapper listPresenterContext;
    public boolean isPrepared;
    public boolean isHandled;
    public boolean isOpen;
    public boolean qwertyMode;
    public boolean refreshDecorView;
    public Bundle frozenMenuState;
}
