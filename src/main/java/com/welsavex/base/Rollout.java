/*
 * An immutable value holding one percentage, read through the field or the getter and stored
 * exactly as given.
 */
package com.welsavex.base;

/** The share of devices, 0 to 100, a rollout reaches. */
public final class Rollout {
    public final int percentage;

    public Rollout(int percentage) {
        this.percentage = percentage;
    }

    public int getPercentage() {
        return this.percentage;
    }
}
