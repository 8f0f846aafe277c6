/*
 * A static forwarder to ViewBindings.findChildViewById, which skips the root itself and returns
 * null when no child view has the id.
 */
package com.welsavex.base;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx ViewBindings.findChildViewById under the name SettingsFragment uses. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
