package com.welsavex.base;

/** A group of measurement flags, each a preference under its own key. */
public interface FlagSource {
}
