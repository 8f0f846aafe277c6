/*
 * Opens a named asset from an AssetManager in one of two forms chosen by fetchMode: mode 0 yields
 * an AssetFileDescriptor through openFd, and every other mode yields an InputStream through open.
 * getDataClass, openAsset and closeData each switch on the same final field, so the reported type,
 * the opened object and the cast used when closing stay consistent for one instance.
 */
package com.welsavex.base;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFetcher extends BaseFetcher {
    public final int fetchMode;

    /**
     * Only the value 0 selects descriptor mode; any other value, negatives included, selects
     * stream mode.
     */
    public AssetFetcher(AssetManager assetManager, String str,  int fetchMode) {
        super(0, str, assetManager);
        this.fetchMode = fetchMode;
    }

    @Override
    public final Class getDataClass() {
        switch (fetchMode) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        switch (fetchMode) {
            case 0:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                assetFileDescriptor.close();
                return;
            default:
                InputStream inputStream = (InputStream) obj;
                inputStream.close();
        }
    }

    @Override
    public final Object openAsset(AssetManager assetManager, String str) throws IOException {
        switch (fetchMode) {
            case 0:
                // AssetManager.openFd throws an IOException for assets stored compressed in the
                // package.
                return assetManager.openFd(str);
            default:
                return assetManager.open(str);
        }
    }
}
