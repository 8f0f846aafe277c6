/*
 * Global-layout callback whose kind picks the target's class and the reaction after each layout
 * pass. Kind 0 shows a spinner's popup and then unregisters. Every other kind stays registered
 * and, on each pass, shows its popup again, dismisses it or leaves it alone. A target of the wrong
 * class for its kind fails the cast with ClassCastException.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public LayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                PopupSpinner spinner = (PopupSpinner) target;
                // The popup is shown, if not already showing, with the spinner's text direction
                // and alignment. Removing the listener afterwards keeps this to a single pass.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(TextDirectionHelper.getTextDirection(spinner), TextDirectionHelper.getTextAlignment(spinner));
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    ObserverHelper.removeGlobalLayoutListener(viewTreeObserver, this);
                    return;
                }
                return;
            case 1:
                SpinnerDropdown dropdown = (SpinnerDropdown) target;
                View view = dropdown.anchor;
                WeakHashMap views = ViewRegistry.views;
                // getGlobalVisibleRect fills dropdown.visibleRect and returns false when the
                // anchor is fully clipped, so a detached or off-screen anchor dismisses the
                // dropdown. Otherwise the width is recomputed before show.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.computeContentWidth();
                    dropdown.show();
                    return;
                } else {
                    dropdown.dismiss();
                    return;
                }
            case 2:
                NestedMenuPopup menuPopup = (NestedMenuPopup) target;
                ArrayList menus = menuPopup.shownMenus;
                // Returns early when the popup is closed, has no menus, or its first menu window
                // is modal. A missing or hidden anchor dismisses the popup; otherwise show is
                // called again on every shown menu window.
                if (!menuPopup.isShowing() || menus.size() <= 0 || ((MenuPopupEntry) menus.get(0)).window.modal) {
                    return;
                }
                View anchorView = menuPopup.anchorView;
                if (anchorView == null || !anchorView.isShown()) {
                    menuPopup.dismiss();
                    return;
                }
                int size = menus.size();
                for (int index = 0; index < size; index++) {
                    ((MenuPopupEntry) menus.get(index)).window.show();
                }
                return;
            default:
                SimpleMenuPopup singlePopup = (SimpleMenuPopup) target;
                PopupListWindow popupWindow = singlePopup.popup;
                // Same rules for one popup: skip if closed or modal, dismiss on a missing or
                // hidden anchor, else show again.
                if (!singlePopup.isShowing() || popupWindow.modal) {
                    return;
                }
                View shownAnchor = singlePopup.anchorView;
                if (shownAnchor == null || !shownAnchor.isShown()) {
                    singlePopup.dismiss();
                    return;
                } else {
                    popupWindow.show();
                    return;
                }
        }
    }
}
