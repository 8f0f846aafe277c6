package com.welsavex.base;

/** Told when the work it started failed (SubscriberAdapter's quote rotation). */
public interface ServiceFactory {
    void fail();
}
