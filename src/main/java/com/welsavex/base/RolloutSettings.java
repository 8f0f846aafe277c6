/*
 * An immutable wrapper around an optional Rollout; callers check hasRollout, which tests for null,
 * before reading getRollout.
 */
package com.welsavex.base;

/** The settings of one rollout key; rollout is null when none is set. */
public final class RolloutSettings {
    public final Rollout rollout;

    public RolloutSettings(Rollout rollout) {
        this.rollout = rollout;
    }

    public boolean hasRollout() {
        return this.rollout != null;
    }

    public Rollout getRollout() {
        return this.rollout;
    }
}
