/*
 * Immutable holder that pairs an int tag with any object value.
 */
package com.welsavex.base;

public final class TaggedValue extends BaseMarker {
    public final Object value;
    public final int tag;

    public TaggedValue(int tag, Object value) {
        this.value = value;
        this.tag = tag;
    }
}
