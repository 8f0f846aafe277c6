/*
 * Untyped contract: an implementation casts both arguments itself and reports write failures as
 * IOException.
 */
package com.welsavex.base;

import java.io.IOException;

/** Writes one value into an encoder context (an ObjectEncoderContext), field by field. */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
