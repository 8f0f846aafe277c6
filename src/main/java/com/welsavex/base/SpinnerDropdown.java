/*
 * A PopupListWindow tied to one anchor view. computeContentWidth sets contentWidth to the anchor's
 * inner width, and show(int, int) applies text direction and alignment to the list after the base
 * show has run.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * The dropdown list of a PopupSpinner, shown below the spinner (its anchor). visibleRect receives
 * the part of the anchor that is on screen; the list is as wide as the anchor.
 */
public class SpinnerDropdown extends PopupListWindow {
    public final Rect visibleRect = new Rect();
    public int contentWidth;

    public SpinnerDropdown(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
    }

    public void computeContentWidth() {
        // Example: an anchor 300 px wide with 16 px of padding on each side gives 268.
        this.contentWidth = this.anchor.getWidth() - this.anchor.getPaddingLeft() - this.anchor.getPaddingRight();
    }

    /** Shows the list with the given text direction and alignment (View constants). */
    public void show(int textDirection, int textAlignment) {
        show();
        // When no list exists after show, the direction and alignment are not applied.
        if (this.dropDownList != null) {
            this.dropDownList.setTextDirection(textDirection);
            this.dropDownList.setTextAlignment(textAlignment);
        }
    }
}
