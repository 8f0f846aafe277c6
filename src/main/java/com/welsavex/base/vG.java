/*
 * The observer contract of a source that yields at most one value: after b arrives, the source
 * ends with q, a or onError.
 */
package com.welsavex.base;

/** Receives the signals of a source that gives at most one value: q value, a completion, onError. */
public interface vG {
    /** Completion without a value. */
    void a();

    /** The upstream's disposable, given before any other signal. */
    void b(dm d);

    void onError(Throwable t);

    /** The value. */
    void q(Object t);
}
