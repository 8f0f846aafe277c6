/*
 * Holds two fixed arrays of integer attribute ids, with three primary ids and thirteen secondary
 * ids.
 */
package com.welsavex.base;

public abstract class AttrIdArrays {
    public static final int[] ATTRS_PRIMARY = {
            2130969911,
            2130969912,
            2130969913
    };

    /**
     * Continues the id sequence directly after the last primary id, counting up by one per entry.
     */
    public static final int[] ATTRS_SECONDARY = {
            2130969914,
            2130969915,
            2130969916,
            2130969917,
            2130969918,
            2130969919,
            2130969920,
            2130969921,
            2130969922,
            2130969923,
            2130969924,
            2130969925,
            2130969926
    };
}
