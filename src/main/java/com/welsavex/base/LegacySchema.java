/*
 * Builds a message schema for the legacy message-set format, so the registry and default instance
 * are passed to MessageSchema with the shared defaults spec.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

/** The schema of a message in the legacy message-set wire format (message info flag bit 2). */
public final class LegacySchema extends MessageSchema {
    public LegacySchema(ExtensionRegistryLite registry, GeneratedMessageLite defaultInstance) {
        // MessageSchema takes the default instance first and the registry second, the reverse of
        // this constructor's order.
        super(defaultInstance, registry, DefaultsHolder.DEFAULT_SPEC);
    }
}
