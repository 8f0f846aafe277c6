/*
 * Glide resource conversion hook; implementers also receive the decode options.
 */
package com.welsavex.base;

import com.bumptech.glide.load.engine.Resource;

/** Turns a decoded resource into another resource (null when it cannot). */
public interface Converter {
    Resource wrap(Resource resource, DecodeOptions options);
}
