/*
 * Holds one static flag definition: a boolean keyed by rollout_enabled that defaults to false.
 */
package com.welsavex.base;

/** The flags of staged rollouts. */
public final class RolloutFlags {
    private RolloutFlags() {
    }

    public static final FlagValue enabledFlag = new FlagValue("rollout_enabled", Boolean.FALSE);
}
