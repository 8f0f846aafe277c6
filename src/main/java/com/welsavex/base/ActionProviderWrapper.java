/*
 * Bridges an ActionProvider to a menu item: the item's action view comes from the provider. When
 * the provider's visibility changes, the owning menu's action items are marked stale and the menu
 * is told through onItemsChanged(true).
 */
package com.welsavex.base;

import android.view.ActionProvider;
import android.view.View;

public final class ActionProviderWrapper implements ActionProvider.VisibilityListener {
  public final ActionProvider actionProvider;
  public MenuItemHolder listener;

  public ActionProviderWrapper(MenuItemWrapper menuItemWrapper, ActionProvider actionProvider) {
    this.actionProvider = actionProvider;
  }

  public final View createActionView(MenuItemImpl menuItem) {
    return this.actionProvider.onCreateActionView(menuItem);
  }

  @Override
  public void onActionProviderVisibilityChanged(boolean isVisible) {
    // With no listener attached, a visibility change is dropped.
    if (this.listener != null) {
      MenuBuilder menu = ((MenuItemImpl) this.listener.item).menu;
      menu.actionItemsStale = true;
      menu.onItemsChanged(true);
    }
  }
}
