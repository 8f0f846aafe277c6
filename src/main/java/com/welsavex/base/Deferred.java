package com.welsavex.base;

/** A value computed later. */
public interface Deferred {
    /** Calls handler.invoke(cause) once the value is done (at once when it is already done and invokeImmediately). */
    void subscribe(boolean onCancelling, boolean invokeImmediately, DeferredStarter handler);

    /** The finished value; throws the failure when it failed. */
    Object getCompleted();
}
