// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics is not served).
// It sends nothing: each logged event is kept in memory, in order, where a test can read it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
   private static volatile FirebaseAnalytics instance;

   /** One logged event: its name and a copy of its parameters (null when none were given). */
   public static final class Event {
      public final String name;
      public final Bundle params;

      Event(String name, Bundle params) {
         this.name = name;
         this.params = params;
      }

      @Override
      public String toString() {
         return name + (params == null ? "" : " " + params);
      }
   }

   public final Context context;
   private final List<Event> events = new ArrayList<>();

   private FirebaseAnalytics(Context context) {
      this.context = context;
   }

   /** One instance per process, like the real getInstance. */
   public static FirebaseAnalytics getInstance(Context context) {
      if (context == null) {
         throw new NullPointerException("context");
      }
      if (instance == null) {
         synchronized (FirebaseAnalytics.class) {
            if (instance == null) {
               instance = new FirebaseAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
         }
      }
      return instance;
   }

   /** logEvent(name, params) of the real API, under the name and argument order the app calls. */
   public void a(Bundle params, String name) {
      synchronized (events) {
         events.add(new Event(name, params == null ? null : new Bundle(params)));
      }
   }

   /** The real API's name and argument order. */
   public void logEvent(String name, Bundle params) {
      a(params, name);
   }

   /** The events logged so far, oldest first. */
   public List<Event> getLoggedEvents() {
      synchronized (events) {
         return Collections.unmodifiableList(new ArrayList<>(events));
      }
   }
}
