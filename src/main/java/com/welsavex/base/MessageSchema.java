/*
 * Bundles the three parts a schema needs for one message type, all fixed at construction.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

/**
 * The schema SchemaRegistry keeps for one message type: the type's default instance, the
 * extension registry, and the extension provider (null for proto3 messages).
 */
public class MessageSchema {
    public final GeneratedMessageLite defaultInstance;
    public final ExtensionRegistryLite registry;
    /**
     * Code that reads provider must allow for null.
     */
    public final TypedValueProvider provider;

    public MessageSchema(GeneratedMessageLite defaultInstance, ExtensionRegistryLite registry, TypedValueProvider provider) {
        this.defaultInstance = defaultInstance;
        this.registry = registry;
        this.provider = provider;
    }
}
