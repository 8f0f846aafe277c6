/*
 * Glide model loader that turns an integer resource id into an android.resource uri and leaves the
 * actual load to uriLoader. An id that Resources cannot resolve gives null load data, so this
 * loader supplies nothing for it. handles accepts every model, yet buildLoadData casts the model
 * to Integer, so the loader must be registered only for Integer models.
 */
package com.welsavex.base;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

/** Loads an Android resource id through the loader of its android.resource uri. */
public final class ResourceLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
        Uri uri = getResourceUri((Integer) model);
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    /** android.resource://package/type/name of the id, or null when the id is not found. */
    public Uri getResourceUri(Integer id) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/'
                    + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            // The warning is written only when the tag is enabled for WARN; null is returned
            // either way.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + id, e);
            }
            return null;
        }
    }
}
