/*
 * Callback taking a view and its WindowInsetsCompat2 insets, returning WindowInsetsCompat2 insets.
 */
package com.welsavex.base;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 windowInsets);
}
