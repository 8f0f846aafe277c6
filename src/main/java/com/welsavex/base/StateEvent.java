package com.welsavex.base;

/**
 * A change of state reported to an AppState; used only as a type.
 */
public interface StateEvent {
}
