package com.welsavex.base;

/**
 * Optional settings that go with a FetchRequest; used only as a type.
 */
public interface Ga0 {
}
