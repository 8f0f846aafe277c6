/*
 * A tag shifted right by i gives the field number: tag 10 gives field 1.
 */
package com.welsavex.base;

/** Wire-format constants of the protocol buffers: i is the number of wire-type bits in a tag. */
public final class zzkq {
    private zzkq() {
    }

    public static final int i = 3;
}
