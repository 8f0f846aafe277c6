package com.welsavex.base;

/**
 * The request a Kb call sends; used only as a type.
 */
public interface b1 {
}
