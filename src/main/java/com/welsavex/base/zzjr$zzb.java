/*
 * A checked IOException subtype that carries only a message, so callers can catch it on its own.
 */
package com.welsavex.base;

import java.io.IOException;

/** Thrown when a CodedOutput has no room left for what is written. */
public class zzjr$zzb extends IOException {
    public zzjr$zzb(String message) {
        super(message);
    }
}
