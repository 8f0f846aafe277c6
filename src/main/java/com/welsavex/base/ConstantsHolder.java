package com.welsavex.base;

/**
 * Loading this class also initializes SchemaRegistry. DEFAULT_VALUE is always 0.
 */
public abstract class ConstantsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the instance makes sure the registry class is initialized.
        SchemaRegistry instance = SchemaRegistry.INSTANCE;
    }
}
