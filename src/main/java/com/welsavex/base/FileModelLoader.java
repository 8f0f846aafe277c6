/*
 * handles accepts only media store Uris, and only on API 29 and above. buildLoadData then asks the
 * Uri loader and hands the whole request to it.
 */
package com.welsavex.base;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

/**
 * Loads media store Uris from Android 10 on, where their files may not be readable by path: the
 * data comes through the Uri loader for dataClass. fileLoader is kept for the File form of a model.
 */
public final class FileModelLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public FileModelLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class dataClass) {
        // Keeps the application context so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public boolean handles(Object model) {
        // For example, a media store Uri gives false on API 28 and true on API 29, and a File
        // model always gives false.
        return Build.VERSION.SDK_INT >= 29 && model instanceof Uri && CompatUtils.isMediaStoreUri((Uri) model);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
        if (!uriLoader.handles(model)) {
            // Null means this loader yields no load for the model.
            return null;
        }
        return uriLoader.buildLoadData(model, width, height, options);
    }
}
