/*
 * An immutable record of five values set once in the constructor; nothing is validated or derived,
 * so null strings stay null.
 */
package com.welsavex.base;

/** One rollout assignment: which variant of a rollout applies to a parameter, and its value. */
public final class RolloutEntry {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    /**
     * Kept as a long; nothing here compares or orders entries by it.
     */
    public final long templateVersion;

    public RolloutEntry(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
