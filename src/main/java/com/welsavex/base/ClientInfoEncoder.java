/*
 * Serializes a client-info object into an encoder context as two named fields, clientType then
 * androidClientInfo. INSTANCE holds no state and can be shared; encode casts its arguments, so it
 * needs a ClientInfoImpl and an ObjectEncoderContext.
 */
package com.welsavex.base;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.a("clientType");

    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY =
            FieldDescriptor.a("androidClientInfo");

    @Override
    public final void encode(Object _res, Object _env) throws IOException {
        ClientInfoHolder res = (ClientInfoHolder) _res;
        ObjectEncoderContext env = (ObjectEncoderContext) _env;
        // Any ClientInfoHolder that is not a ClientInfoImpl fails here with ClassCastException.
        ClientType clientType = ((ClientInfoImpl) res).clientType;
        env.add(CLIENT_TYPE_KEY, clientType);
        env.add(ANDROID_CLIENT_INFO_KEY, ((ClientInfoImpl) res).androidClientInfo);
    }
}
