/*
 * Process-wide holder of the application context and of components looked up by class. initialize
 * creates or reuses the default instance under a lock and then registers the eager components
 * once. getDefault and getInstance throw until initialize has run, so any lookup must come after
 * application start. Components live in a concurrent map and may be read from any thread.
 */
package com.welsavex.base;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process-wide app holder (FirebaseApp's role): the application context and the components
 * reached by type through get(Class). BaseApp creates it at start with initialize(Context).
 */
public final class SourceState {
   private static final Object LOCK = new Object();
   /**
    * Volatile so that getDefault can read it without taking LOCK.
    */
   private static volatile SourceState defaultState;

   public final Context context;
   private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
   private final AtomicBoolean initialized = new AtomicBoolean();

   private SourceState(Context context) {
      this.context = context;
   }

   /** Creates the default holder for this application context (a newer application replaces it) and sets up its components. */
   public static SourceState initialize(Context context) {
      // Keeps the application context when there is one, so the holder does not hold the caller's
      // own context.
      Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      SourceState state;
      synchronized (LOCK) {
         state = defaultState;
         // Compares by reference. Calling again with the same application context reuses the
         // holder and its components.
         if (state == null || state.context != appContext) {
            state = new SourceState(appContext);
            defaultState = state;
         }
      }
      state.init();
      return state;
   }

   public static SourceState getDefault() {
      SourceState state = defaultState;
      if (state == null) {
         throw new IllegalStateException("Default SourceState is not initialized in this process. Make sure the Application extends BaseApp.");
      }
      return state;
   }

   /**
    * Same as getDefault, including the exception before initialize.
    */
   public static SourceState getInstance() {
      return getDefault();
   }

   /** Sets up the eager components once; later calls do nothing. */
   public void init() {
      // compareAndSet lets only the first call register, even when several threads call init at
      // once.
      if (initialized.compareAndSet(false, true)) {
         // The crash reporter records caught errors (AdapterWrapper.recordException).
         components.put(CrashReporter.class, new CrashReporter(context));
      }
   }

   /** The component registered for type, or null when there is none. */
   public Object get(Class<?> type) {
      // Matches the exact class only; a superclass or interface key finds nothing. The key must
      // not be null, because ConcurrentHashMap rejects null keys.
      return components.get(type);
   }
}
