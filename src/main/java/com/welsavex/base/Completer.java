/*
 * A mutable holder whose only state is the public tag.
 */
package com.welsavex.base;

/** Completes a CompleterFuture; tag names it in the future's description. */
public final class Completer {
    public Object tag;
}
