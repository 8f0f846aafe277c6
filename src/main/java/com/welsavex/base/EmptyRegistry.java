/*
 * A BaseMarker subclass with no members of its own, shared through INSTANCE.
 */
package com.welsavex.base;

public final class EmptyRegistry extends BaseMarker {

    public static final EmptyRegistry INSTANCE = new EmptyRegistry();
}
