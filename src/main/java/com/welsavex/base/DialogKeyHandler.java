/*
 * Ties a menu to the dialog that shows it. A click runs the chosen menu item, a press and release
 * of key code 82 or 4 closes the menu and dismisses the dialog, other keys go to the menu's
 * shortcuts, and dismissing the dialog reports the menu as closed to adapterHolder. All three
 * fields must be set before any callback runs.
 */
package com.welsavex.base;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public SubMenuBuilder menuPresenter;
    public AlertDialog2 dialog;
    public MenuPopup adapterHolder;

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Closes the dialog when every menu is closing, or when the closing menu is this one.
        if (z || menuBuilder == this.menuPresenter) {
            BaseDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuBuilder menuBuilder = this.menuPresenter;
        MenuPopup popup = this.adapterHolder;
        // The adapter is created on first use so that the clicked index i can be mapped to a menu
        // item.
        if (popup.adapter == null) {
            popup.adapter = new MenuAdapter2(popup);
        }
        menuBuilder.performItemAction(popup.adapter.getItem(i), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.adapterHolder.onCloseMenu(this.menuPresenter, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        MenuBuilder menuBuilder = this.menuPresenter;
        // Action 0 without a repeat starts tracking; action 1 that wasn't canceled and was tracked
        // closes the menu and the dialog. The same key must go through both steps.
        if ((i == 82 || i == 4) && keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                    if (keyDispatcherState != null) {
                        keyDispatcherState.startTracking(keyEvent, this);
                        return true;
                    }
                }
            }
        } else if ((i == 82 || i == 4) && keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
            Window window2 = this.dialog.getWindow();
            if (window2 != null) {
                View decorView2 = window2.getDecorView();
                if (decorView2 != null) {
                    KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                    if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                        menuBuilder.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        // Keys not consumed above fall through to the menu's shortcut handling.
        return menuBuilder.performShortcut(i, keyEvent, 0);
    }
}
