/*
 * A static factory that unwraps info.info and passes it, along with the registry and provider, to
 * the MessageSchema constructor; nothing is cached.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

/** Builds the schema of an ordinary (not message-set) message from its message info. */
public final class SchemaBuilder {
    private SchemaBuilder() {
    }

    public static MessageSchema forMessage(ProtoMessageInfo info, ExtensionRegistryLite registry, TypedValueProvider provider) {
        return new MessageSchema(info.info, registry, provider);
    }
}
