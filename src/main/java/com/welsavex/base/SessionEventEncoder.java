/*
 * Encodes a SessionEvent into an ObjectEncoderContext as three named fields, eventType,
 * sessionData and applicationInfo, written in that order. The shared INSTANCE holds no per-call
 * state.
 */
package com.welsavex.base;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor EVENT_TYPE = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Arguments other than a SessionEvent and an ObjectEncoderContext fail with
        // ClassCastException before any field is written.
        SessionEvent sessionEvent = (SessionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(EVENT_TYPE, sessionEvent.eventType);
        objectEncoderContext.add(SESSION_DATA, sessionEvent.sessionData);
        objectEncoderContext.add(APPLICATION_INFO, sessionEvent.applicationInfo);
    }
}
