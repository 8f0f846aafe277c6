/*
 * A callback contract with no state; nothing here fixes the order of the calls.
 */
package com.welsavex.base;

/** Receives the start, stop and destroy of a lifecycle. */
public interface LifecycleAware {
    void onStart();

    void onStop();

    void onDestroy();
}
