package com.welsavex.base;

/** Marker for objects that can be registered as a callback; it declares no methods. */
public interface Callback {
}
