/*
 * Checks the requested encoding against the set given at construction and, if the encoding is in
 * it, builds an EventTransport from the arguments.
 */
package com.welsavex.base;

import java.util.Set;
import java.util.function.Function;

/** Gives transports for the encodings it supports. */
public final class TransportSourceImpl implements TransportSource {
   public final Set<PayloadEncoding> supportedEncodings;

   public TransportSourceImpl(Set<PayloadEncoding> supportedEncodings) {
      this.supportedEncodings = supportedEncodings;
   }

   @Override
   public EventTransport getTransport(String name, PayloadEncoding encoding, Function<Object, byte[]> transform) {
      // An unsupported encoding fails at once with an IllegalArgumentException naming both it and
      // the supported set. Every successful call builds a new transport; none is cached.
      if (!this.supportedEncodings.contains(encoding)) {
         throw new IllegalArgumentException(encoding + " is not supported by this factory. Supported encodings are: " + this.supportedEncodings + ".");
      }
      return new EventTransport(name, encoding, transform);
   }
}
