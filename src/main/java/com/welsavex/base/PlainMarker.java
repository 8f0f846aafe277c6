package com.welsavex.base;

/**
 * A marker with no payload, told apart from real values by its type.
 */
public final class PlainMarker extends BaseMarker {
}
