/*
 * Model loader that accepts every model and passes it through as its own data. Its fetcher hands
 * the model straight to the callback, reports the model's runtime class as the data class and
 * LOCAL as the source, and has nothing to clean up or cancel.
 */
package com.welsavex.base;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;

/** A loader whose data is the model itself. */
public final class DefaultLoaderMarker implements ModelLoader {
    public static final DefaultLoaderMarker INSTANCE = new DefaultLoaderMarker();

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public LoadData buildLoadData(final Object model, int width, int height, DecodeOptions options) {
        // The cache key is the model wrapped in ObjectKey, so key matching depends on the model's
        // equals and hashCode.
        return new LoadData(new ObjectKey(model), new DataFetcher() {
            @Override
            public void loadData(Priority priority, DataCallback callback) {
                callback.onDataReady(model);
            }

            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class getDataClass() {
                return model.getClass();
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }
}
