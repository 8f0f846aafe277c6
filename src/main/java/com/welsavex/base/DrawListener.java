/*
 * On each draw pass, posts a kind 4 FailureLambda wrapping this listener through W00.f(), so the
 * work runs later instead of inside onDraw.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final fs owner;
    
    public final View view;
    
    public DrawListener(fs owner, View view) {
        this.owner = owner;
        this.view = view;
    }
    
    @Override
    public final void onDraw() {
        FailureLambda task = new FailureLambda(this, this, 4, false);
        W00.f().post(task);
    }
}
