/*
 * Encoder that writes a NetworkInfo into an ObjectEncoderContext as two named fields, networkType
 * and mobileSubtype. One shared INSTANCE and the two field descriptors are built once as static
 * fields.
 */
package com.welsavex.base;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_KEY =
            FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY =
            FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo)obj;
        final ObjectEncoderContext objectEncoderContext;
        objectEncoderContext = (ObjectEncoderContext)obj2;
        // The value must be a NetworkInfoImpl, because both fields are read from that class; any
        // other type fails with ClassCastException.
        final NetworkInfoImpl networkInfoImpl = (NetworkInfoImpl)networkInfo;
        final NetworkType networkType;
        networkType = networkInfoImpl.networkType;
        // Fields are added in a fixed order: network type first, then mobile subtype.
        objectEncoderContext.add(NETWORK_TYPE_KEY, networkType);
        objectEncoderContext.add(MOBILE_SUBTYPE_KEY, networkInfoImpl.mobileSubtype);
    }
}
