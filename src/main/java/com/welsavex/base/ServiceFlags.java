package com.welsavex.base;

/**
 * The service flags group handed out by ServiceSupplier; it is used only as a type.
 */
public interface ServiceFlags {
}
