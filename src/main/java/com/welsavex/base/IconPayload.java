/*
 * A single shared marker passed as a change payload; it holds no data, so only its identity
 * matters.
 */
package com.welsavex.base;

/** Payload of an icon row change in the life editor: only the selection is redrawn. */
public final class IconPayload {
    public static final IconPayload INSTANCE = new IconPayload();

    private IconPayload() {
    }
}
