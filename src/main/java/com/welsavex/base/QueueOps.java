/*
 * Takes the head off a mutable list using kotlin's removeFirstOrNull; an empty list yields null
 * instead of throwing.
 */
package com.welsavex.base;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Queue-style list helpers (kotlin stdlib). */
public final class QueueOps {
    private QueueOps() {
    }

    /** Removes and returns the first element, or null when the list is empty. */
    public static Object removeFirstOrNull(List list) {
        return CollectionsKt.removeFirstOrNull(list);
    }
}
