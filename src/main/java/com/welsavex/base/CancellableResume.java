/*
 * Wraps a cancellation as an exceptional completion: the given throwable, or when it is null a new
 * CancellationException naming the continuation, is passed to the superclass with the handled
 * flag.
 */
package com.welsavex.base;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableResume extends ExceptionalCompletion {
   public static final AtomicIntegerFieldUpdater RESUMED_UPDATER;
   /**
    * Starts at 0; RESUMED_UPDATER gives atomic compare-and-set access to this field across
    * threads.
    */
   private volatile int _resumed = 0;

   static {
      RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableResume.class, "_resumed");
   }

   public CancellableResume(Continuation2 continuation2, Throwable cancellationException, boolean handled) {
      super(cancellationException == null ? new CancellationException("Continuation " + continuation2 + " was cancelled normally") : cancellationException, handled);
   }
}
