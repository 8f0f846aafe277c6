/*
 * Implementers write only onTaskChanged; the default method routes ActionHost's onActionConfigured
 * to it unchanged.
 */
package com.welsavex.base;

/** An editor that takes the tap action chosen in the action editor (ActionConfigActivity). */
public interface TaskChangeListener extends ActionHost {
    void onTaskChanged(ActionConfig value);

    @Override
    default void onActionConfigured(ActionConfig action) {
        onTaskChanged(action);
    }
}
