package com.welsavex.base;

/**
 * The flags group handed out by SingletonProvider; it is used only as a type.
 */
public interface hf0 {
}
