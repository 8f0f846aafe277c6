package com.welsavex.base;

/**
 * The kind of block a FetchRequest asks for; used only as a type.
 */
public interface le0 {
}
