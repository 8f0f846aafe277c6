/*
 * Closes the input method on the window that holds the given view. The delegate field starts as
 * the controller itself.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard of a view's window; delegate is the controller that does the work. */
public class KeyboardController {
    public final View view;
    public Object delegate;

    public KeyboardController(View view) {
        this.view = view;
        // Defaults to this until another controller is assigned.
        this.delegate = this;
    }

    public void hideKeyboard() {
        // The system service may be absent, so the hide call is skipped when it is.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
