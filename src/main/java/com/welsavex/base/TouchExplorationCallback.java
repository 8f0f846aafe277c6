/*
 * A single-method callback that receives the new touch exploration state as a boolean.
 */
package com.welsavex.base;

/** Told when touch exploration is turned on or off. */
public interface TouchExplorationCallback {
    void onTouchExplorationStateChanged(boolean enabled);
}
