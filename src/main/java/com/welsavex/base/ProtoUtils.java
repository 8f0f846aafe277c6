/*
 * Holds one shared empty extension registry, so parsing with it recognises no extensions; the
 * class has no instances.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

/** The extension registry the message schemas share: the library's empty one. */
public final class ProtoUtils {
    public static final ExtensionRegistryLite REGISTRY = ExtensionRegistryLite.getEmptyRegistry();

    private ProtoUtils() {
    }
}
