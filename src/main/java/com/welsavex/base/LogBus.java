/*
 * A singleton gate. getInstance rereads the handler on every call, so it follows CacheHolder's
 * current adapter. That adapter must be an AdapterWrapper, or the cast throws.
 */
package com.welsavex.base;

/**
 * Gate for analytics events: handler is the analytics instance the Application put into
 * CacheHolder's wrapper, or null while analytics is not set up (then no event is sent).
 */
public final class LogBus {
    private static final LogBus INSTANCE = new LogBus();

    public Object handler;

    private LogBus() {
    }

    public static LogBus getInstance() {
        INSTANCE.handler = ((AdapterWrapper) CacheHolder.cache.adapter).delegate;
        return INSTANCE;
    }
}
