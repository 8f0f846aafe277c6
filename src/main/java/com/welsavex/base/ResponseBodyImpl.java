/*
 * Response body that takes its content type and length from header strings given at construction.
 * It reads its bytes from the response's second source, which the constructor wraps to point back
 * at this body and buffers once. Malformed values do not throw: contentLength falls back to -1 and
 * contentType to null.
 */
package com.welsavex.base;

import java.util.regex.Pattern;

import okhttp3.internal.Util;

public final class ResponseBodyImpl extends WrappedSource {
    public final Response response;
    public final String contentLengthString;
    public final String contentTypeString;
    public final SourceDelegate source;

    public ResponseBodyImpl(Response response, String str, String str2) {
        this.response = response;
        this.contentTypeString = str;
        this.contentLengthString = str2;
        Source delegate = (Source) response.sources.get(1);
        this.source = NetworkUtil.buffer(new WrappingSource(delegate, this));
    }

    @Override
    public final long contentLength() {
        long length = -1L;
        String str = this.contentLengthString;
        if (str == null) {
            return -1L;
        }
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        try {
            // Example: "1024" gives 1024, while "abc" leaves the -1 default.
            length = Long.parseLong(str);
        } catch (NumberFormatException unused) {
        }
        return length;
    }

    @Override
    public final MediaType contentType() {
        String str = this.contentTypeString;
        if (str == null) {
            return null;
        }
        Pattern pattern = MediaType.typeSubtypePattern;
        try {
            return MediaType.parse(str);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    @Override
    public final SourceDelegate source() {
        return this.source;
    }
}
