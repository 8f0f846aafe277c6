/*
 * Holds one static map with weak keys, so an entry goes away once its key view is garbage
 * collected.
 */
package com.welsavex.base;

import java.util.WeakHashMap;

/** Per-view state kept without holding the views alive (ViewCompat's static map). */
public final class ViewRegistry {
   public static final WeakHashMap views = new WeakHashMap();

   private ViewRegistry() {
   }
}
