/*
 * Caches one message schema per message class in a concurrent map and builds it on first request
 * from the class's message info. Concurrent first requests may each build a schema, but every
 * caller gets whichever schema reached the map first.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public final SchemaFactory schemaFactory = new SchemaFactory(4);

    public final MessageSchema getSchema(Class cls) {
        Charset charset = CharsetDefaults.DEFAULT;
        // A null class fails at once with a NullPointerException naming messageType.
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap concurrentHashMap = this.messageInfoCache;
        MessageSchema schema = (MessageSchema) concurrentHashMap.get(cls);
        if (schema == null) {
            SchemaFactory factory = this.schemaFactory;
            factory.getClass();
            ExtensionRegistryLite extensionRegistryLite = ProtoUtils.REGISTRY;
            MessageLite.class.isAssignableFrom(cls);
            ProtoMessageInfo info = ((SchemaSource) factory.source).getMessageInfoFor(cls);
            MessageSchema newSchema;
            // Example: flags 3 has bit 2 set and gets a LegacySchema around the default instance,
            // while flags 1 goes to SchemaBuilder.
            if ((info.flags & 2) == 2) {
                ExtensionRegistryLite extensionRegistryLite2 = ProtoUtils.REGISTRY;
                TypedValueProvider defaultSpec = DefaultsHolder.DEFAULT_SPEC;
                GeneratedMessageLite defaultInstance = info.info;
                newSchema = new LegacySchema(extensionRegistryLite2, defaultInstance);
            } else {
                int defaultValue = ConstantsHolder.DEFAULT_VALUE;
                int zero = DefaultConstants.ZERO;
                ExtensionRegistryLite extensionRegistryLite2 = ProtoUtils.REGISTRY;
                // A defaults spec is passed unless getSyntax() returns 2, in which case the
                // provider is null.
                TypedValueProvider provider = info.getSyntax() - 1 != 1 ? DefaultsHolder.DEFAULT_SPEC : null;
                int schemaValue = SchemaConstants.VALUE;
                newSchema = SchemaBuilder.forMessage(info, extensionRegistryLite2, provider);
            }
            // A caller that loses the race drops its own build and returns the stored one, so each
            // class keeps a single shared schema.
            MessageSchema putIfAbsent = (MessageSchema) concurrentHashMap.putIfAbsent(cls, newSchema);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
            return newSchema;
        }
        return schema;
    }
}
