/*
 * Holds a thread-safe list of callbacks: CopyOnWriteArrayList lets callers iterate while others
 * add or remove.
 */
package com.welsavex.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A process-wide list of callbacks registered at start (DefaultHolder.instance). */
public final class CallbackHolder {
   public final List<Object> callbacks = new CopyOnWriteArrayList<>();
}
