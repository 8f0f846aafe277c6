/*
 * Plain mutable fields, set and read directly with no locking or checks.
 */
package com.welsavex.base;

/** The state shared by a DeferredFuture and the handler that completes it. */
public final class ConversionState {
    public CancellationHandle cancellation;
    public DeferredFuture future;
    /** What the conversion is, for debugging. */
    public Object tag;
}
