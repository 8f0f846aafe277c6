/*
 * Passes a boolean change on to each listener held in the owning ConfigOwner.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.HashSet;

public final class ValueConfig implements ChangeListener {
   public final ConfigOwner owner;

   public ValueConfig(ConfigOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void dispatchChanged(boolean value) {
      ThreadGuard.check();

      ArrayList listeners;
      synchronized (this.owner) {
         // The set is copied under the owner's lock and the calls run outside it, so listeners can
         // change the set during dispatch without disturbing this pass.
         listeners = new ArrayList((HashSet) this.owner.listeners);
      }

      int size = listeners.size();
      int i = 0;

      while (i < size) {
         Object listener = listeners.get(i);
         i++;
         ((ChangeListener) listener).dispatchChanged(value);
      }
   }
}
