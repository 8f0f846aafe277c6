package com.welsavex.base;

import libcore.io.Memory;

public abstract class MemoryUtils
{
    /**
     * DEFAULT is always 0 and carries no configuration.
     */
    public static final int DEFAULT;

    static
    {
        DEFAULT = 0;
        // Referencing the class makes it load when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }
}
