/*
 * Declares a deferred layout refresh as one method.
 */
package com.welsavex.base;

/** Something whose layout is updated later, from a posted DispatchRunnable2 (kind 3). */
public interface LayoutUpdater {
    void update();

    /**
     * Calls the instance method, so the update can be passed as a static method reference.
     */
    static void update(LayoutUpdater updater) {
        updater.update();
    }
}
