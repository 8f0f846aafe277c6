package com.welsavex.base;

/** A block a Wk runs after a delay. */
public interface ZX extends Runnable {
}
