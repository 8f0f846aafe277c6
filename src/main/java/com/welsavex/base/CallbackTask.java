/*
 * A Runnable wrapper that calls callback.run; host is stored but run does not use it.
 */
package com.welsavex.base;

/** Runs a callback of a ResultHost on the host's executor. */
public final class CallbackTask implements Runnable {
    public final Runnable callback;
    public final ResultHost host;

    public CallbackTask(Runnable callback, ResultHost host) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public void run() {
        callback.run();
    }
}
