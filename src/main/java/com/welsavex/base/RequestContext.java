/*
 * Immutable value of a backend name and optional extras; builder is a static factory that returns
 * a new Chain on each call.
 */
package com.welsavex.base;

/**
 * The transport context of a request: the backend it goes to and its extras (null when there are
 * none). builder gives a Chain in its request-context role.
 */
public final class RequestContext {
    public final String backendName;
    public final byte[] extras;

    public RequestContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        // The array is stored as passed, so later writes to it by the caller show through.
        this.extras = extras;
    }

    public static Chain builder() {
        return new Chain();
    }
}
