/*
 * Glide model loader that accepts only http and https Uris. It turns each one into a UrlModel of
 * its string form and passes that to the delegate loader with the same size and options.
 */
package com.welsavex.base;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader
implements ModelLoader {
    public final ModelLoader delegate;
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public HttpUriLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object object) {
        // The scheme match is exact and case-sensitive; a Uri without a scheme gives null, which
        // the set does not contain.
        return SUPPORTED_SCHEMES.contains(((Uri)object).getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object object, int width, int height, DecodeOptions decodeOptions) {
        object = new UrlModel(((Uri)object).toString());
        return this.delegate.buildLoadData(object, width, height, decodeOptions);
    }
}
