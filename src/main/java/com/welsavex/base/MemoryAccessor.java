/*
 * Base for accessors that read and write fields of a target object at a long offset, with one
 * shared platform implementation and one shared Java implementation.
 */
package com.welsavex.base;

import java.util.List;

public abstract class MemoryAccessor {
    public static final PlatformMemoryAccessor platformAccessor = new PlatformMemoryAccessor();
    public static final JavaMemoryAccessor javaAccessor = new JavaMemoryAccessor();

    public abstract List readList(long offset, Object target);

    public abstract void writeField(long offset, Object target);

    public abstract void writeFieldFrom(long offset, Object target, Object source);
}
