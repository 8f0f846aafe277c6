/*
 * Encodes each scheduled event's payload through transform and appends the bytes to an in-memory
 * list guarded by its own lock. getSent copies that list for readers. The callback runs on the
 * caller's thread once encoding has ended, either normally or with a RuntimeException.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Sends events to one named log. Nothing leaves the device: each event is encoded and kept in
 * memory, in order.
 */
public final class EventTransport {
   public final String name;
   public final PayloadEncoding encoding;
   public final Function<Object, byte[]> transform;
   private final List<byte[]> sent = new ArrayList<>();

   public EventTransport(String name, PayloadEncoding encoding, Function<Object, byte[]> transform) {
      this.name = name;
      this.encoding = encoding;
      this.transform = transform;
   }

   /** Encodes the event; the callback gets null, or the error that stopped it. */
   public void schedule(PriorityEvent event, SimpleCallback callback) {
      Exception error = null;
      // Only RuntimeExceptions are caught; an Error from transform propagates, and the callback is
      // then not called. A null result from transform is stored as a null entry.
      try {
         byte[] bytes = this.transform.apply(event.payload);
         synchronized (this.sent) {
            this.sent.add(bytes);
         }
      } catch (RuntimeException e) {
         error = e;
      }
      callback.onSchedule(error);
   }

   public List<byte[]> getSent() {
      synchronized (this.sent) {
         // The snapshot copies the list but not the byte arrays, which remain the same objects as
         // the stored ones.
         return Collections.unmodifiableList(new ArrayList<>(this.sent));
      }
   }
}
