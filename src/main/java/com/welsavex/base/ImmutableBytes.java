/*
 * Abstract base for byte sequences; subclasses supply indexed reads with and without bounds
 * checks, and the length.
 */
package com.welsavex.base;

/**
 * An immutable sequence of bytes (the bytes and string fields of the lite messages).
 * c reads a byte with a bounds check, f without one, g is the length.
 */
public abstract class ImmutableBytes {
    public abstract byte c(int index);

    public abstract byte f(int index);

    public abstract int g();
}
