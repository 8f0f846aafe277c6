/*
 * Adds no behaviour to GlideUrl; both constructors pass the string or URL straight to it.
 */
package com.welsavex.base;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

/** A url model: a Glide url built from a string or a URL. */
public final class UrlModel extends GlideUrl {
    public UrlModel(String url) {
        super(url);
    }

    public UrlModel(URL url) {
        super(url);
    }
}
