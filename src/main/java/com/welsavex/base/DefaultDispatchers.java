/*
 * Singleton: the private constructor makes instance the only object, and the class adds no
 * behaviour beyond marking it DelaySupport.
 */
package com.welsavex.base;

/** The dispatcher that runs delayed work when the main dispatcher is not chosen for it. */
public final class DefaultDispatchers implements DelaySupport {
    public static final DefaultDispatchers instance = new DefaultDispatchers();

    private DefaultDispatchers() {
    }
}
