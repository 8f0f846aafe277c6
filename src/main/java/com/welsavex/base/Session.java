package com.welsavex.base;

import java.util.concurrent.atomic.AtomicBoolean;

/** One crash-reporting session: its id and whether it has finished. */
public final class Session {
   public final String id;
   public final AtomicBoolean finished = new AtomicBoolean();

   public Session(String id) {
      this.id = id;
   }
}
