/*
 * Wraps a Completer in a WeakReference at construction; completerReference.get() returns null once
 * the completer is collected, so readers must check for null.
 */
package com.welsavex.base;

import java.lang.ref.WeakReference;

/** A future set by a Completer; the completer is held weakly, so it may be collected first. */
public final class CompleterFuture {
    public final WeakReference completerReference;

    public CompleterFuture(Completer completer) {
        this.completerReference = new WeakReference(completer);
    }
}
