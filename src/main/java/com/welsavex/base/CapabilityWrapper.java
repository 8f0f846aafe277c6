/*
 * Wraps a ProtoMessage as a ResultBase and adds no behavior of its own.
 */
package com.welsavex.base;

public final class CapabilityWrapper extends ResultBase {
    public CapabilityWrapper(ProtoMessage msg) {
        super(msg);
    }
}
