/*
 * copyOf snapshots the collection into a new list behind an unmodifiable view; later changes to
 * the source do not show in it.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Unmodifiable list copies. */
public final class FixedList {
    private FixedList() {
    }

    public static List copyOf(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
