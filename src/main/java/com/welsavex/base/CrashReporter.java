/*
 * Creates a fresh session with a 32-character id (a random UUID with its dashes removed), then its
 * exception handler and on-disk runtime, both given this reporter. getSessionId gives null once
 * the session's finished flag is set. setFlag stores or clears boolean custom keys in a concurrent
 * map.
 */
package com.welsavex.base;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The crash-reporting component (FirebaseCrashlytics' role), registered in SourceState at start:
 * caught errors passed to AdapterWrapper.recordException are kept by its writer for this session.
 * Nothing is sent anywhere.
 */
public final class CrashReporter {
   public final Context context;
   public final ExceptionHandler core;
   public final Session session;
   public final NonFatalWriter writer = new NonFatalWriter();
   /** Custom keys set with setFlag. */
   public final Map<String, Object> flags = new ConcurrentHashMap<>();
   /** The crash marker and session state on disk. */
   public final CrashRuntime controller;

   public CrashReporter(Context context) {
      this.context = context;
      // The session is set before core and controller are built, since both receive this reporter.
      this.session = new Session(UUID.randomUUID().toString().replace("-", ""));
      this.core = new ExceptionHandler(this, new CrashWorkers());
      this.controller = new CrashRuntime(this, context.getFilesDir());
   }

   /** The open session's id, or null once the session has finished. */
   public String getSessionId() {
      return session.finished.get() ? null : session.id;
   }

   public void setFlag(String key, Boolean value) {
      // A null key is ignored and a null value removes the key, because ConcurrentHashMap rejects
      // nulls.
      if (key == null) {
         return;
      }
      if (value == null) {
         flags.remove(key);
      } else {
         flags.put(key, value);
      }
   }
}
