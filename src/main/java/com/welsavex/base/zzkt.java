/*
 * A checked parse failure that carries only a message and is caught as an IOException.
 */
package com.welsavex.base;

import java.io.IOException;

/** Thrown when protocol message bytes are invalid. */
public class zzkt extends IOException {
    public zzkt(String message) {
        super(message);
    }
}
