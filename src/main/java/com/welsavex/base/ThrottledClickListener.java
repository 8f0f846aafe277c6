/*
 * Builds one ClickListener from the four arguments at construction and forwards every click to it.
 * All throttling and action dispatch happen in that ClickListener.
 */
package com.welsavex.base;

import android.view.View;

/** A row tap handled by ClickListener's case actionId, throttled through the given ClickFlag. */
public final class ThrottledClickListener implements View.OnClickListener {
    public final ClickListener target;

    public ThrottledClickListener(ClickFlag flag, Object holder, Object owner, int actionId) {
        this.target = new ClickListener(flag, holder, owner, actionId);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
