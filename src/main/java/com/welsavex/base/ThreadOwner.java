/*
 * A linked node pairing a volatile next reference with an owner thread. The no-argument
 * constructor passes the calling thread to ObjectHolder.UNSAFE.putOwner.
 */
package com.welsavex.base;

public final class ThreadOwner {
    public static final ThreadOwner DEFAULT = new ThreadOwner(0);
    public volatile ThreadOwner next;
    public volatile Thread ownerThread;

    public ThreadOwner() {
        Thread currentThread = Thread.currentThread();
        ObjectHolder.UNSAFE.putOwner(this, currentThread);
    }

    // Creates an instance without recording any thread.
    public ThreadOwner(int i) {}
}
