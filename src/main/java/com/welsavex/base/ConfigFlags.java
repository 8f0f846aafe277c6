package com.welsavex.base;

/**
 * The config flags group handed out by ConfigSupplier; it is used only as a type.
 */
public interface ConfigFlags {
}
