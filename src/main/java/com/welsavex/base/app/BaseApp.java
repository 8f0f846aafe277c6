/*
 * Fixes the start-up order of every process: the context holder is filled in attachBaseContext,
 * before onCreate.
 */
package com.welsavex.base.app;

import android.app.Application;
import android.content.Context;

import com.welsavex.base.AppContext;
import com.welsavex.base.SourceState;

/**
 * Application base: keeps the application context for AppContext.get(), creates the app holder
 * (SourceState) with its components, then runs the app's own initApp(), in every process.
 */
public abstract class BaseApp extends Application {

   @Override
   protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      // Set before any content provider or component of the app can ask for it.
      AppContext.set(this);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // SourceState is initialized before initApp, so the app's own start-up code can rely on it.
      SourceState.initialize(this);
      initApp();
   }

   /** The app's own start-up work, called once from onCreate in every process. */
   public abstract void initApp();
}
