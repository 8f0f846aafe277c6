/*
 * Lists the reasons stored events may be dropped unsent.
 */
package com.welsavex.base;

/** Why stored events were dropped without being sent. */
public enum DropReason {
    MAX_RETRIES_REACHED
}
