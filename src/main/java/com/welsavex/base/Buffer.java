/*
 * values starts null and pending starts as an empty HashSet; both use raw types.
 */
package com.welsavex.base;

import java.util.HashSet;
import java.util.Set;

/** Payloads queue in pending until values exists; then each is resolved into values (SwitchRunnable id 3). */
public final class Buffer {
    public Set values;
    public final Set pending = new HashSet();
}
