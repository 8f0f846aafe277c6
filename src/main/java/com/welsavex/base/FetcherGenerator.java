package com.welsavex.base;

/** Starts fetches one after another for a load until one starts. */
public interface FetcherGenerator {
    /** Starts the next fetch; false when there is nothing left to try. */
    boolean startNextLoad();

    /** Cancels the running fetch, if any. */
    void cancel();
}
