/*
 * Lets code reach an activity's LifecycleRegistry so it can push lifecycle events into it.
 */
package com.welsavex.base;

import androidx.lifecycle.LifecycleRegistry;

/** An activity that keeps its own lifecycle registry; lifecycle events are dispatched to it. */
public interface LifecycleProvider {
    LifecycleRegistry getLifecycleRegistry();
}
