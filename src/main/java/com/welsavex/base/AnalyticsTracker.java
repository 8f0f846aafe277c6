/*
 * Each tracker builds its own AdapterWrapper and exposes it through four final fields, so adapter,
 * delegate, value and cache can never point at different objects.
 */
package com.welsavex.base;

/**
 * The app's analytics holder (CacheHolder.cache): one AdapterWrapper whose delegate the
 * Application's initApp sets to the FirebaseAnalytics instance. Callers read that wrapper under
 * several names, so each name below refers to the same object.
 */
public final class AnalyticsTracker {
   public final Object adapter = new AdapterWrapper(30, true);
   public final Object delegate = adapter;
   public final Object value = adapter;
   public final Object cache = adapter;
}
