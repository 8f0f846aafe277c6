/*
 * Single-value enum that gives one shared encoder instance.
 */
package com.welsavex.base;

/** The single encoder registered for rollout assignments. */
public enum AssignmentEncoder {
    INSTANCE
}
