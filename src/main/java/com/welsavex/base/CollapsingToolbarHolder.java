/*
 * Wraps a single CollapsingToolbarLayout reference so it can be passed around as one object.
 */
package com.welsavex.base;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarHolder {
    public final CollapsingToolbarLayout layout;

    public CollapsingToolbarHolder(CollapsingToolbarLayout layout) {
        this.layout = layout;
    }
}
