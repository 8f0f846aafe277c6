/*
 * One-method interface mapping one Glide Resource to another.
 */
package com.welsavex.base;

import com.bumptech.glide.load.engine.Resource;

/** Turns a resource into another resource. */
public interface ResourceTransform {
    Resource transform(Resource resource);
}
