package com.welsavex.base;

/**
 * A buffered source: a Source that can also be read as an InputStream.
 */
public interface SourceDelegate extends Source, ByteSource {
}
