/*
 * Holds one SVG path command as a letter and its numeric arguments.
 */
package com.welsavex.base;

import java.util.Arrays;

/** One command of SVG path data: its letter (type) and its numbers (params). */
public final class PathSegment {
    public final char type;
    public final float[] params;

    public PathSegment(char type, float[] params) {
        this.type = type;
        // The array is stored as given, so it is shared with the caller; the copy constructor
        // below gives an independent array.
        this.params = params;
    }

    /** A copy with its own params array. */
    public PathSegment(PathSegment other) {
        this.type = other.type;
        this.params = Arrays.copyOf(other.params, other.params.length);
    }
}
