/*
 * registerEncoder returns this so registrations can be chained, and ProtoEncoder's constructor
 * reads the public map directly.
 */
package com.welsavex.base;

import java.util.HashMap;

/** Collects the encoder to use for each value type; a later registration replaces an earlier one. */
public final class ProtoEncoderConfigBuilder {
    public final HashMap encoders = new HashMap();

    public ProtoEncoderConfigBuilder registerEncoder(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
