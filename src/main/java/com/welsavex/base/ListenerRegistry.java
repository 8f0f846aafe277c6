/*
 * A HashSet keeps each listener once; subclasses decide when onListenersEmpty is called.
 */
package com.welsavex.base;

import java.util.HashSet;

/** Holds listeners; told when the last one has been removed (to stop its own work, for example). */
public abstract class ListenerRegistry {
    public final HashSet listeners = new HashSet();

    public abstract void onListenersEmpty();
}
