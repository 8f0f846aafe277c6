/*
 * Two session event kinds; EVENT_TYPE_UNKNOWN is declared first and so takes ordinal 0.
 */
package com.welsavex.base;

/** The kind of a session event. */
public enum EventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START
}
