/*
 * A Runnable whose work is chosen by kind. Only kind 4 does anything; every other kind returns
 * without effect.
 */
package com.welsavex.base;

/**
 * A posted task whose work is chosen by kind. Kind 4 reports a drawn frame: first is the
 * DrawListener that posted it and second the listener to take off the view.
 */
public final class FailureLambda implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public final boolean flag;

    public FailureLambda(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (this.kind == 4) {
            // For kind 4, first and second must both be DrawListener instances, or the casts throw
            // ClassCastException.
            DrawListener listener = (DrawListener) this.first;
            listener.owner.onFirstFrameDrawn(listener.view, (DrawListener) this.second);
        }
    }
}
