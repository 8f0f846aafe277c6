/*
 * Records each event in sent and then schedules an upload context built from rootView and the
 * event's priority. If either step throws, the exception goes to the listener instead of up to the
 * caller; otherwise the listener gets null. The listener is called exactly once for each send.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.List;

/** Sends report events; rootView is the destination (backend and priority) they go out to. */
public final class ReportTransport {
    public final EventPayload rootView;
    public final List<ReportEvent> sent = new ArrayList<>();

    public ReportTransport(EventPayload rootView) {
        this.rootView = rootView;
    }

    /** Queues the event for upload at its priority, then tells the listener (null = success). */
    public void send(ReportEvent event, CompletionListener listener) {
        try {
            // sent is locked on itself, so several threads can send at once.
            synchronized (sent) {
                sent.add(event);
            }
            // If scheduling throws, the event stays in sent even though the listener receives the
            // error.
            ReportRuntime.getInstance().workScheduler.schedule(rootView.toEvent(event.priority), 1);
        } catch (Exception e) {
            listener.onComplete(e);
            return;
        }
        listener.onComplete(null);
    }
}
