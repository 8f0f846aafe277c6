/*
 * Callback with two entry points for a StateEvent: on its own, or paired with an EventBatch.
 */
package com.welsavex.base;

/**
 * Receives state events, either one at a time or together with a batch that gathers what
 * handling the event produces.
 */
public interface AppState {
    void handle(StateEvent event);

    void handleWithBatch(StateEvent event, EventBatch batch);
}
