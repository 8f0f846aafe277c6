/*
 * Links nodes that each record a waiting thread; the no-argument constructor stores the current
 * thread, while the sentinel stores none.
 */
package com.welsavex.base;

public final class Waiter {
    public static final Waiter sentinel = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;
    public Waiter() { DebugConfig.atomicHelper.putThread(this, Thread.currentThread()); }
    public Waiter(int marker) {}
}
