/*
 * Controls system bars and the keyboard through a Window's WindowInsetsController, and also
 * adjusts legacy system UI visibility flags on the window's decor view. Each setter sets or clears
 * one light bar flag and makes the matching SystemBarsHelper call on the controller. setState
 * sends the IME bit to the keyboard controller and all other types to the insets controller.
 */
package com.welsavex.base;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 extends InsetsControllerBase {
    public final WindowInsetsController insetsController;
    public final KeyboardController callbacks;
    public final Window window;

    public InsetsControllerApi30(final Window window,
                                 KeyboardController callbacks) {
        insetsController = window.getInsetsController();
        this.callbacks = callbacks;
        this.window = window;
    }

    @Override
    public final void setDraggable(boolean draggable) {
        // True adds the light navigation bar flag and shows transient bars; false clears that flag
        // and hides them.
        if (draggable) {
            if (window != null) {
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            SystemBarsHelper.showTransient(insetsController);
        } else {
            if (window != null) {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            SystemBarsHelper.hideTransient(insetsController);
        }
    }

    @Override
    public final void setFitToContents(boolean fitToContents) {
        // True pairs the light status bar flag with enabling overlay, and false clears the flag
        // and disables overlay.
        if (fitToContents) {
            if (window != null) {
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            SystemBarsHelper.enableOverlay(insetsController);
        } else {
            if (window != null) {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            SystemBarsHelper.disableOverlay(insetsController);
        }
    }

    @Override
    public void resetState() {
        if (window != null) {
            View decorView =  window.getDecorView();
            // Stores the value 2 under a fixed tag key on the decor view, then swaps plain
            // immersive for sticky immersive.
            decorView.setTag(
                    356039078,
                    Integer.valueOf(2));
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            SystemBarsHelper.resetController(insetsController);
        }
    }

    /**
     * Read-modify-write keeps flags set elsewhere; for example, current 0x10 with flags 0x2000
     * gives 0x2010.
     */
    public final void addSystemUiFlags(final int flags) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    /**
     * Clears only the given bits: 0x2010 & ~0x10 leaves 0x2000.
     */
    public final void clearSystemUiFlags(final int flags) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
    }

    @Override
    public final void setState(int state) {
        // Type 8 is the IME; it is hidden through the keyboard controller.
        if ((state & 8) != 0) {
            ((KeyboardController) callbacks.delegate).hideKeyboard();
        }
        // The IME bit is removed before hide, so state 9 hides the keyboard and passes 1 here.
        insetsController.hide(state & ~8);
    }

    @Override
    public boolean isHideable() {
        // Syncs appearance first, then returns true only when the light status bars appearance bit
        // is set.
        SystemBarsHelper.syncAppearance(insetsController);
        return (insetsController.getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }
}
