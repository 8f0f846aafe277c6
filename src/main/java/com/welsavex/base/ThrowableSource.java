/*
 * Abstract source whose subclasses supply a Throwable on request.
 */
package com.welsavex.base;

public abstract class ThrowableSource {
    public abstract Throwable getThrowable();
}
