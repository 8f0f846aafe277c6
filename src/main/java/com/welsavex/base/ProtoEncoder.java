/*
 * Registrations made on the builder after construction do not reach this encoder, but the copy is
 * shallow, so the encoder objects themselves are shared.
 */
package com.welsavex.base;

import java.util.HashMap;

/** An encoder configured from a builder; it keeps its own copy of the registered encoders. */
public final class ProtoEncoder {
    public final int kind;
    public final HashMap encoders;

    public ProtoEncoder(int kind, ProtoEncoderConfigBuilder builder) {
        this.kind = kind;
        this.encoders = new HashMap(builder.encoders);
    }
}
