/*
 * Serializer whose only addition is handing its default protobuf message to AbstractSerializer.
 */
package com.welsavex.base;

public final class PreferencesSerializer extends AbstractSerializer {
    public PreferencesSerializer(androidx.datastore.preferences.protobuf.GeneratedMessageLite defaultValue) {
        super(defaultValue);
    }
}
