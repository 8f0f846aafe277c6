/*
 * An immutable value holding an event type, session data and application info. It has
 * field-by-field equality, a combined hash and a readable string form.
 */
package com.welsavex.base;

public final class SessionEvent {
    public final EventType eventType;
    public final SessionData sessionData;
    public final ApplicationInfo applicationInfo;

    public SessionEvent(EventType eventType, SessionData sessionData, ApplicationInfo applicationInfo) {
        // Only eventType is null-checked here. The other two arguments are stored as given.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionEvent)) return false;
        SessionEvent other = (SessionEvent) o;
        if (eventType != other.eventType) return false;
        // areEqual accepts nulls on either side, so equals works even when these fields are null.
        if (!Intrinsics.areEqual(sessionData, other.sessionData)) return false;
        if (!Intrinsics.areEqual(applicationInfo, other.applicationInfo)) return false;
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on every field directly, so all three must be non-null. For example,
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return applicationInfo.hashCode() + ((sessionData.hashCode() + (eventType.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SessionEvent(eventType=" + eventType + ", sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ")";
    }
}
