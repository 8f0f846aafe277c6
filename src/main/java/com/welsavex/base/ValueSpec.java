/*
 * A mutable holder with no logic; its fields start at 0 or null.
 */
package com.welsavex.base;

/** Two int values and a label, copied out of a config. */
public final class ValueSpec {
    public int firstValue;
    public int secondValue;
    public String label;
}
