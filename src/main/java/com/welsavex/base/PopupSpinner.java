/*
 * A Spinner that creates its own SpinnerDropdown and passes itself to it.
 */
package com.welsavex.base;

import android.content.Context;
import android.widget.Spinner;

/**
 * A spinner whose choices are shown in its own SpinnerDropdown.
 */
public class PopupSpinner extends Spinner {
    public final SpinnerDropdown popup;

    public PopupSpinner(Context context) {
        super(context);
        // Built in the constructor, so the dropdown exists for the spinner's whole life and
        // getInternalPopup never returns null.
        this.popup = new SpinnerDropdown(context, this);
    }

    public SpinnerDropdown getInternalPopup() {
        return this.popup;
    }
}
