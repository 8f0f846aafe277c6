/*
 * Pairs a media type with a fixed ByteString; contentLength is that content's byte count, widened
 * to long.
 */
package com.welsavex.base;

/**
 * A request body made of fixed bytes and their content type.
 */
public final class ByteStringRequestBody {
    public final MediaType contentType;
    public final ByteString content;

    public ByteStringRequestBody(MediaType contentType, ByteString content) {
        this.contentType = contentType;
        this.content = content;
    }

    public final long contentLength() {
        return this.content.size();
    }

    public final MediaType contentType() {
        return this.contentType;
    }
}
