/*
 * Success reports the source key, data, fetcher, data source and attempted key. Failure reports
 * the attempted key, exception, fetcher and data source, without data.
 */
package com.welsavex.base;

import com.bumptech.glide.load.data.DataFetcher;

/** Told by a FetcherGenerator when its fetch gives data or fails. */
public interface FetcherReadyCallback {
    void onDataFetcherReady(CacheKey sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, CacheKey attemptedKey);

    void onDataFetcherFailed(CacheKey attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
}
