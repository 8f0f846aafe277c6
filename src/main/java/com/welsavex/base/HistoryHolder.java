/*
 * Wraps HistoryData's list behind a Kotlin Lazy, so no history is read until the first getValue().
 */
package com.welsavex.base;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Lazy access to the saved emoji texts: the same list HistoryData keeps. */
public final class HistoryHolder {
    /**
     * LazyKt.lazy initializes under synchronization, so concurrent first calls build a single
     * holder. Every later call returns that same holder and list.
     */
    public static final Lazy<HistoryHolder> historyLazy = LazyKt.lazy(() -> new HistoryHolder(HistoryData.instance.history));

    public final ArrayList<String> history;

    public HistoryHolder(ArrayList<String> history) {
        this.history = history;
    }
}
