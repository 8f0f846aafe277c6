/*
 * Two outcomes: onDataReady gets the loaded object untyped, and onLoadFailed gets the exception.
 */
package com.welsavex.base;

/**
 * Receives the result of ResourceFetcher.loadData: the data, or the reason it could not be
 * loaded.
 */
public interface FetchCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
