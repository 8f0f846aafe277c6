/*
 * Adapts a Runnable to Choreographer.FrameCallback: every doFrame runs the task once and ignores
 * the frame time.
 */
package com.welsavex.base;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameCallbackRunner(Runnable runnable) {
        this.task = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        this.task.run();
    }
}
