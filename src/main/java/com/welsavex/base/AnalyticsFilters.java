/*
 * Three static, final filter collections that the analytics bridge checks, each created empty;
 * Collections.emptySet is immutable, so nothing can be added to the sets at run time.
 */
package com.welsavex.base;

import java.util.Collections;
import java.util.Set;

/**
 * What the analytics bridge refuses to log: origins, event names, and events carrying one of the
 * parameters. This build lists none, so every event passes.
 */
public final class AnalyticsFilters {
   public static final Set<String> originNames = Collections.emptySet();
   public static final Set<String> eventNames = Collections.emptySet();
   public static final CompactList paramNames = CompactList.of();

   private AnalyticsFilters() {
   }
}
