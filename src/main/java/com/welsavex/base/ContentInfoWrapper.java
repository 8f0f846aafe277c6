/*
 * Thin holder of one ContentInfoAccess.
 */
package com.welsavex.base;

/** Content received by a view (ContentInfoCompat's role): all reads go through impl. */
public final class ContentInfoWrapper {
   public final ContentInfoAccess impl;

   public ContentInfoWrapper(ContentInfoAccess impl) {
      this.impl = impl;
   }

   @Override
   public String toString() {
      // Delegating keeps the printed form identical to impl's.
      return this.impl.toString();
   }
}
