/*
 * Value class of three untyped objects that can be read as first, second and third or as r, g and
 * b; the constructor sets both sets to the same references. Equality and hashing use only first,
 * second and third, and both handle nulls, so triples with equal parts are equal and hash alike.
 * toString prints them in parentheses.
 */
package com.welsavex.base;

/** Three values in one object (a Kotlin Triple): first, second, third. */
public class RgbTriple {
    public final Object first;
    public final Object second;
    public final Object third;
    /** The same three values read as colour channels (HistoryAdapter). */
    public final Object r;
    public final Object g;
    public final Object b;

    public RgbTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.r = first;
        this.g = second;
        this.b = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RgbTriple)) return false;
        RgbTriple that = (RgbTriple) other;
        // Because instanceof also accepts subclasses, a subclass instance equals a plain RgbTriple
        // with the same parts.
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second)
                && java.util.Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        // For example, the values 255, 0 and 128 print as (255, 0, 128).
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
