package com.welsavex.base;

/**
 * The receiving end of a stream: onSubscribe first, then items through onNext, then at most one of
 * onError or onComplete.
 */
public interface Emitter extends Subscriber2 {
    /** A single item handed over outside the onNext sequence; ignored unless overridden. */
    default void onItem(Object item) {
    }
}
