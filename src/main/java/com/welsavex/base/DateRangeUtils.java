/*
 * Splits a span of whole years, counted as 365 days each, into days already passed since a
 * timestamp's local date and days still remaining.
 */
package com.welsavex.base;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DateRangeUtils {
  /**
   * NONE mode does no locking, so the lazy value has no protection against concurrent first
   * access.
   */
  public static final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(22));

  public static ObjectPair computeDaysRange(int years, long timestamp) {
    var currentDate = LocalDate.now();
    var targetDate = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate();
    long totalDays = years * 365L; // Approximate days in input years
    long daysPassed = ChronoUnit.DAYS.between(targetDate, currentDate);
    // Example: years 1 and a date 400 days ago give totalDays 365, daysPassed clamped to 365 and
    // remaining 0.
    if (daysPassed > totalDays) {
      // Clamp daysPassed to totalDays
      daysPassed = totalDays;
    }
    long remainingDays = totalDays - daysPassed;
    // Ensure daysPassed is non-negative
    daysPassed = Math.max(daysPassed, 0);
    // Ensure remainingDays is non-negative
    remainingDays = Math.max(remainingDays, 0);
    return new ObjectPair(daysPassed, remainingDays);
  }
}
