/*
 * A least-recently-used cache built on an access-ordered LinkedHashMap, with every access under
 * the instance lock.
 */
package com.welsavex.base;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map of at most maxSize entries: adding more drops the least recently used. */
public final class SizedPool {
   public final int maxSize;
   public final LinkedHashMap<Object, Object> entries;

   /** The byte only tells this constructor apart from others with an int. */
   public SizedPool(int maxSize, byte unused) {
      this.maxSize = maxSize;
      // The true flag orders entries by access, so each get moves its key to the end and the
      // eldest entry is the least recently used.
      this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
         @Override
         protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            // Checked after each put. With maxSize 2, putting a and b, reading a and then putting
            // c drops b.
            return size() > SizedPool.this.maxSize;
         }
      };
   }

   /**
    * Synchronized even for reads, because in access order a get reorders the map.
    */
   public synchronized Object get(Object key) {
      return this.entries.get(key);
   }

   public synchronized void put(Object key, Object value) {
      this.entries.put(key, value);
   }
}
