/*
 * Callback interface; the no-argument default forwards with a null hint.
 */
package com.welsavex.base;

/** Told when a Play services client connects. */
public interface ConnectionListener {
    void onConnected(android.os.Bundle connectionHint);

    /** onConnected without a connection hint. */
    default void onConnected() {
        onConnected(null);
    }
}
