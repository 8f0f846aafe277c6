/*
 * One-method contract for running a ZX block later in a given Ig context.
 */
package com.welsavex.base;

/**
 * Runs a block after a delay: G schedules block to run timeMillis from now in context, and the
 * handle it returns cancels it.
 */
public interface Wk {
    gm G(long timeMillis, ZX block, Ig context);
}
