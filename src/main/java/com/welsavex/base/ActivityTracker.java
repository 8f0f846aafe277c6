/*
 * Lifecycle callback that keeps one shared list of live activities; only onActivityCreated and
 * onActivityDestroyed change it, and every other callback does nothing.
 */
package com.welsavex.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the app's live activities, newest first: an activity is added when created and removed
 * when destroyed. Registered by the Application at start; the list is shared by all instances.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * The instance to register; the list is static, so any instance sees the same contents.
    */
   public static final ActivityTracker instance = new ActivityTracker();

   /**
    * LinkedList is not synchronized; the lifecycle callbacks that change it arrive on the main
    * thread.
    */
   private static final LinkedList<Activity> activities = new LinkedList<>();

   /** The tracked activities, newest first (main thread only). */
   public LinkedList<Activity> getActivities() {
      // Returns the live list itself, not a copy, so changes made by callers affect the tracking.
      return activities;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Removing first keeps each activity in the list only once, even when it is created again,
      // and moves it to the head.
      activities.remove(activity);
      activities.addFirst(activity);
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      // Only destroyed activities are dropped; paused or stopped ones stay listed.
      activities.remove(activity);
   }
}
