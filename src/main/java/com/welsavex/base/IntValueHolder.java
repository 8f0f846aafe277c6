/*
 * Wraps one int, and builds the IllegalArgumentException that reports an unsupported data type by
 * the value's runtime class name.
 */
package com.welsavex.base;

public final class IntValueHolder
{
    public final int value;

    public IntValueHolder(int value)
    {
        this.value = value;
    }

    public static IllegalArgumentException unsupportedTypeError(Object value)
    {
        return new IllegalArgumentException(HashUtil.concat3("Unsupported data type '", value.getClass().getName(), "'"));
    }
}
