/*
 * Stores a fixed default value given at construction and hands it back through getDefaultValue.
 */
package com.welsavex.base;

/** Base of the stored-data serializers: holds the value used while nothing has been stored. */
public abstract class AbstractSerializer {
    public final Object defaultValue;

    /**
     * No null check, so a null default is kept as given.
     */
    public AbstractSerializer(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final Object getDefaultValue() {
        return defaultValue;
    }
}
