package com.welsavex.base;

/** Supplies an option when asked. */
public interface OptionRef extends ValueProvider {
}
