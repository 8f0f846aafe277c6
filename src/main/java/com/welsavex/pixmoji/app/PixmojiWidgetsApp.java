/*
 * Sets up the application. initApp wires a shared FirebaseAnalytics instance into the cached
 * AdapterWrapper and registers a Placeholder2 callback. onCreate does its work only in the process
 * named after the package: it installs a TypedValueProvider, copies the color mode into
 * SessionState, may start a throttled startup task, and registers an ActivityTracker. The startup
 * task is built as a callable on the computation scheduler, and its result is delivered on the
 * main thread to a ResultHolder.
 */
package com.welsavex.pixmoji.app;

import android.os.SystemClock;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welsavex.base.ActivityTracker;
import com.welsavex.base.AdapterWrapper;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppContext;
import com.welsavex.base.BackgroundTask;
import com.welsavex.base.CacheHolder;
import com.welsavex.base.CallableObservable;
import com.welsavex.base.CallbackHolder;
import com.welsavex.base.ColorSettings;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.DefaultHolder;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.Logger2;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.Observable2;
import com.welsavex.base.Placeholder2;
import com.welsavex.base.ProviderState;
import com.welsavex.base.ResultHolder;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.SessionState;
import com.welsavex.base.RuntimeChecks;
import com.welsavex.base.SourceState;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ThemePreferences;
import com.welsavex.base.TypedValueProvider;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.app.BaseApp;

public final class PixmojiWidgetsApp extends BaseApp {
   public static final int initialFlag = 0;

   @Override
   public final void initApp() {
      Object lock = ThemePreferences.LOCK;
      Logger2.instance.logFormatted("app onCreate: code = %d, name = %s", new Object[]{47, "1.6.1"});
      AdapterWrapper adapterWrapper = (AdapterWrapper)CacheHolder.cache.adapter;
      // Lazily create the shared analytics instance (double-checked locking)
      if (ViewFinder.instance == null) {
         synchronized(ViewFinder.lock) {
            if (ViewFinder.instance == null) {
               SourceState provider = SourceState.getDefault();
               provider.init();
               ViewFinder.instance = FirebaseAnalytics.getInstance(provider.context);
            }
         }
      }

      // Read again outside the lock; after the block above, the field holds the instance created
      // here or by another thread.
      FirebaseAnalytics analytics = ViewFinder.instance;
      CoreUtils.checkNotNull(analytics);
      // The analytics instance is stored as the delegate of the AdapterWrapper held in
      // CacheHolder.cache.adapter.
      adapterWrapper.delegate = analytics;
      CallbackHolder callbackHolder = DefaultHolder.instance;
      Placeholder2 placeholder = new Placeholder2();
      callbackHolder.callbacks.add(placeholder);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // The main process of an Android app is named after its package, so the app's other
      // processes stop after super.onCreate and skip all the setup below.
      if (AppContext.get().getPackageName().equals(DimensionUtils.currentProcessName())) {
         ViewFinder.getInstance().provider = new TypedValueProvider(0);
         SessionState sessionState = SessionState.instance;
         Object lock = ThemePreferences.LOCK;
         SessionState.mode = ColorSettings.get().mode;
         // The startup task (the home-screen apps query) runs only if more than 3000 ms have passed
         // since the last such query. For example, 12,500 − 10,000 = 2,500 ms, so it is skipped.
         if (SystemClock.elapsedRealtime() - RuntimeChecks.lastHomeQueryTime > 3000L) {
            BackgroundTask startupCallable = new BackgroundTask(10, this);
            Observable2 observable2 = new CallableObservable(2, startupCallable).subscribeOn(SchedulerHolder.computationScheduler);
            TaskScheduler scheduler = AndroidSchedulers.mainThread();
            ResultHolder observer = new ResultHolder();

            try {
               // subscribeActual is called directly with an ObserveOnObserver that hands results
               // to the ResultHolder on the main thread. A NullPointerException is rethrown
               // unchanged, and any other Throwable is wrapped by ErrorUtils.toNpe and thrown, so
               // a subscription failure stops startup instead of being dropped.
               observable2.subscribeActual(new ObserveOnObserver(observer, scheduler));
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
            }
         }

         // Registered on every main-process start, whether or not the startup task ran.
         this.registerActivityLifecycleCallbacks(new ActivityTracker());
      }
   }
}
