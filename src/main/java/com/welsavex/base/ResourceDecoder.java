package com.welsavex.base;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/** Decodes a source into a resource of the requested size. */
public interface ResourceDecoder {
    /** Whether this decoder can decode source with options. */
    boolean handles(Object source, DecodeOptions options) throws IOException;

    /** The decoded resource, or null when source cannot be decoded. */
    Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
