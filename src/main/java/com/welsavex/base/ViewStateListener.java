/*
 * Callback base for views being attached, released or moved. Attach does nothing by default.
 */
package com.welsavex.base;

import android.view.View;

public abstract class ViewStateListener {
    public void onViewAttached(View view) {
    }

    public abstract void onViewReleased(View view);

    public abstract void onViewPositionChanged(View view, int position);
}
