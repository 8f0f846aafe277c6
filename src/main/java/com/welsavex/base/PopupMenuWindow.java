/*
 * A PopupWindow subclass that passes all four constructor arguments to PopupWindow unchanged and
 * adds no behavior.
 */
package com.welsavex.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class PopupMenuWindow extends PopupWindow {
    public PopupMenuWindow(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
