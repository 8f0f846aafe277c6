package com.welsavex.base;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/** Encodes a session event as JSON bytes (UTF-8) for the session transport. */
public final class SessionEventTransform implements Function<Object, byte[]> {
   private static final Gson GSON = new Gson();
   public final Object owner;

   public SessionEventTransform(Object owner) {
      this.owner = owner;
   }

   @Override
   public byte[] apply(Object event) {
      return GSON.toJson(event).getBytes(StandardCharsets.UTF_8);
   }
}
