/*
 * Serves Glide one asset: loadData opens it through the subclass's openAsset and reports the
 * outcome to the callback at once, and cleanup hands the same object to closeData. data is the
 * state the two share, so cleanup can only close what loadData opened.
 */
package com.welsavex.base;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Fetches one asset: opens it on loadData and closes it on cleanup. kind is kept for the
 * subclasses that share this base.
 */
public abstract class BaseFetcher implements DataFetcher {
    public final int kind;
    public final String assetPath;
    public final AssetManager assetManager;
    public Object data;

    public BaseFetcher(int kind, String assetPath, AssetManager assetManager) {
        this.kind = kind;
        this.assetPath = assetPath;
        this.assetManager = assetManager;
    }

    public abstract Object openAsset(AssetManager assetManager, String path) throws IOException;

    public abstract void closeData(Object data) throws IOException;

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            // Stored before the callback so that cleanup can close it after Glide has used it.
            data = openAsset(assetManager, assetPath);
        } catch (IOException e) {
            // The failure is logged only when debug logging is enabled for this tag.
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
            // Returning here means a failed load never also reports onDataReady.
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // There is nothing to close when loadData failed or never ran.
        if (data == null) {
            return;
        }
        try {
            closeData(data);
        } catch (IOException e) {
            // Nothing more can be done with a stream that fails to close.
        }
    }

    /**
     * Loading finishes synchronously inside loadData, so nothing is in progress to cancel.
     */
    @Override
    public void cancel() {
    }

    /**
     * Reports the data as local, since it is read from the app's own assets.
     */
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
