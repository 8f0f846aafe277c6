/*
 * Resource transform that hands back its input unchanged.
 */
package com.welsavex.base;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransform
implements ResourceTransform {
    @Override
    public final Resource transform(Resource resource) {
        return resource;
    }
}
