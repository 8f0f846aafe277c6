/*
 * Immutable pair of an action and its widget params, set once in the constructor with no checks on
 * either value.
 */
package com.welsavex.base;

/** One widget tap action being run: the action and the params of the tapped widget. */
public final class ActionEvent {
    public final ActionConfig action;
    public final ActionParams params;

    public ActionEvent(ActionConfig action, ActionParams params) {
        this.action = action;
        this.params = params;
    }
}
