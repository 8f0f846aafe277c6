package com.welsavex.base;

/** What the running process keeps in memory from the saved settings at start. */
public final class SessionState {
   public static final SessionState instance = new SessionState();

   /** The app theme mode ("app_theme_mode": 0 follows the system, 1 light, 2 dark), read at start. */
   public static volatile int mode;

   private SessionState() {
   }
}
