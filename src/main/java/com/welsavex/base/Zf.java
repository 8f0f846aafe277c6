/*
 * Single-method callback that receives one untyped value and declares no checked exceptions.
 */
package com.welsavex.base;

/** Takes one value; used for the font fetch replies. */
public interface Zf {
    void accept(Object obj);
}
