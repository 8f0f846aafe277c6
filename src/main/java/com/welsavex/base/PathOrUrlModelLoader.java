/*
 * Adapts a model before handing it to a wrapped ModelLoader: with kind 0 a String path or URI
 * string becomes a Uri, and any other kind wraps a URL in a UrlModel. handles accepts every model,
 * so for kind 0 the filtering happens in buildLoadData.
 */
package com.welsavex.base;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.net.URL;

public final class PathOrUrlModelLoader implements ModelLoader {
    public final int kind;
    public final ModelLoader delegate;

    public PathOrUrlModelLoader(ModelLoader delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, DecodeOptions options) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Uri uri = null;
                if (!TextUtils.isEmpty(str)) {
                    Uri parsed = str.charAt(0) == '/' ? Uri.fromFile(new File(str)) : Uri.parse(str);
                    if (parsed.getScheme() == null) {
                        parsed = Uri.fromFile(new File(str));
                    }
                    uri = parsed;
                }
                // Null or empty strings, and Uris the delegate does not handle, yield null, which
                // means no load.
                if (uri == null) {
                    return null;
                }
                ModelLoader modelLoader = this.delegate;
                return modelLoader.handles(uri) ? modelLoader.buildLoadData(uri, width, height, options) : null;
            default:
                UrlModel urlModel = new UrlModel((URL) obj);
                return this.delegate.buildLoadData(urlModel, width, height, options);
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        return true;
    }
}
