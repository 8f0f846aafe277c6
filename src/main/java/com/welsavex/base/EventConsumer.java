/*
 * Forwards each StateEvent to its AppState: kind 0 pairs the event with a new empty EventBatch,
 * and other kinds call handle with the event alone.
 */
package com.welsavex.base;

import java.util.ArrayList;

public final class EventConsumer implements ValueConsumer {
    public final int kind;
    public final AppState owner;

    public EventConsumer(AppState appState, int i) {
        this.kind = i;
        this.owner = appState;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                StateEvent event = (StateEvent) obj;
                ArrayList list = new ArrayList();
                new ArrayList();
                // A fresh batch is made for each event, so nothing collected for one event carries
                // over to the next.
                EventBatch batch = new EventBatch(list);
                this.owner.handleWithBatch(event, batch);
                return;
            default:
                this.owner.handle((StateEvent) obj);
                return;
        }
    }
}
