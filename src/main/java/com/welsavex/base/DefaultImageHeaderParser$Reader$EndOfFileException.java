/*
 * An IOException subtype with a fixed message, so readers can tell a stream that ends too early
 * apart from other I/O failures.
 */
package com.welsavex.base;

import java.io.IOException;

/** Thrown when an image header reader reaches the end of its stream. */
public final class DefaultImageHeaderParser$Reader$EndOfFileException extends IOException {
    public DefaultImageHeaderParser$Reader$EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
