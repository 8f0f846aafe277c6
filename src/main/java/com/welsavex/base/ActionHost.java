/*
 * A single callback that receives the ActionConfig the user built.
 */
package com.welsavex.base;

/** An editor that takes the tap action chosen in ActionConfigActivity (see ActivityResultHandler 1). */
public interface ActionHost {
    void onActionConfigured(ActionConfig action);
}
