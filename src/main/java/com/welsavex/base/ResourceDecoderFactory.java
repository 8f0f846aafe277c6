/*
 * Serves as both a converter and a loader factory around one Resources instance. wrap turns a
 * decoded Glide resource into a LazyBitmapDrawableResource bound to those Resources and passes
 * null through. buildLoader makes a ResourceLoader whose inner loader depends on id.
 */
package com.welsavex.base;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.io.InputStream;

public final class ResourceDecoderFactory implements Converter, LoaderFactory {

    public final Resources resources;

    public final int id;

    public ResourceDecoderFactory(Resources resources, int i) {
        this.id = i;
        this.resources = resources;
    }

    @Override
    public Resource wrap(Resource resource, DecodeOptions decodeOptions) {
        if (resource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }

    @Override
    public ModelLoader buildLoader(LoaderRegistry loaderRegistry) {
        // Id 1 uses the registry's Uri-to-AssetFileDescriptor loader and id 2 its
        // Uri-to-InputStream loader. Any other id gets DefaultLoaderMarker.
        switch (id) {
            case 1:
                return new ResourceLoader(this.resources, loaderRegistry.getLoader(Uri.class, AssetFileDescriptor.class));
            case 2:
                return new ResourceLoader(this.resources, loaderRegistry.getLoader(Uri.class, InputStream.class));
            default:
                return new ResourceLoader(this.resources, DefaultLoaderMarker.INSTANCE);
        }
    }
}
