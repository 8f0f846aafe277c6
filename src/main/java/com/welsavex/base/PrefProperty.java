/*
 * Describes one lazily loaded preference and its cached value.
 */
package com.welsavex.base;

/**
 * A preference made by a kind 0 CacheEditor: its key, its default value and its type (0 long,
 * 2 boolean, 3 string). value stays UNSET until a value is read or stored.
 */
public final class PrefProperty {
    /**
     * A sentinel distinct from every stored value, null included, so an empty cache can be told
     * apart from a stored null.
     */
    public static final Object UNSET = new Object();
    public final CacheEditor factory;
    public final String key;
    public final Object defaultValue;
    public final int type;
    /**
     * volatile so that a value cached on one thread is seen by other threads without locking.
     */
    public volatile Object value = UNSET;

    public PrefProperty(CacheEditor factory, String key, Object defaultValue, int type) {
        this.factory = factory;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }
}
