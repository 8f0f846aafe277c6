/*
 * An encoder contract; an IOException from the context passes up to the caller.
 */
package com.welsavex.base;

import java.io.IOException;

/** Encodes a value by passing its named fields to an encoder context (an fG). */
public interface eG {
    void a(Object value, Object encoderContext) throws IOException;
}
