/*
 * Implementations give back whatever they hold in release; the interface fixes no thread and no
 * number of calls.
 */
package com.welsavex.base;

/** Something held while a task runs and given back after it (SwitchRunnable ids 0 and 15). */
public interface Releasable {
    void release();
}
