/*
 * Tries to serve a load from cached data on disk. It walks the cache keys in order and looks each
 * one up in the disk cache under a DataCacheKey built with the helper's signature. On a hit, it
 * tries the file's model loaders in turn until one builds load data that has a load path. It then
 * starts that fetch with this object as the callback, and results go to cb marked DATA_DISK_CACHE.
 * Calling startNextLoad again resumes from the saved key and loader indices.
 */
package com.welsavex.base;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.util.List;

public final class DataCacheGenerator implements FetcherGenerator,
        DataCallback {

    public final List cacheKeys;
    public final DecodeHelper decodeHelper;
    public final FetcherReadyCallback cb;

    /**
     * Starts at -1 so that the first increment reaches key 0.
     */
    public int sourceIdIndex = -1;
    public CacheKey sourceKey;
    public List modelLoaders;
    public int modelLoaderIndex;

    /**
     * volatile, so a cancel call on any thread reads the latest assignment.
     */
    public volatile LoadData loadData;
    /**
     * The file for the current cache hit, passed as the model to every loader.
     */
    public File cacheFile;

    public DataCacheGenerator(List cacheKeys, DecodeHelper decodeHelper, FetcherReadyCallback cb) {
        this.cacheKeys = cacheKeys;
        this.decodeHelper = decodeHelper;
        this.cb = cb;
    }

    @Override
    public final boolean startNextLoad() {
        while (true) {
            boolean started = false;
            // Loaders left from the current hit are tried first, and this call returns that
            // attempt's result. Once the list is used up, a later call moves on to the next key.
            if (modelLoaders != null && modelLoaderIndex < modelLoaders.size()) {
                loadData = null;
                // Loaders that give no usable load data are skipped in favour of the next one.
                while (!started && (modelLoaderIndex) < modelLoaders.size()) {
                    ModelLoader modelLoader = (ModelLoader) modelLoaders.get(modelLoaderIndex++);
                    loadData =
                            modelLoader.buildLoadData(
                                    cacheFile, decodeHelper.width, decodeHelper.height, decodeHelper.options);
                    // A loader counts only if it built load data and the helper has a load path
                    // for its data class. The fetcher then reports back through onDataReady or
                    // onLoadFailed.
                    if (loadData != null && decodeHelper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                        loadData.fetcher.loadData(decodeHelper.priority, this);
                        started = true;
                    }
                }
                return started;
            }

            sourceIdIndex++;
            // Every key has been tried, so there is nothing left to start.
            if (sourceIdIndex >= cacheKeys.size()) {
                return false;
            }

            CacheKey sourceId = (CacheKey) cacheKeys.get(sourceIdIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, decodeHelper.signature);
            cacheFile = decodeHelper.diskCacheProvider.getDiskCache().get(originalKey);
            // On a miss the loop advances to the next key. The old loader list is kept but is
            // already used up, so the check at the top still fails.
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = decodeHelper.context.getRegistry().getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        LoadData local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // sourceKey is passed both as the source key and as the attempted key.
        cb.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        cb.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
