/*
 * Returns the single ThemePreferences held by the Lazy stored in ThemePreferences.LOCK, built on
 * the first call.
 */
package com.welsavex.base;

import kotlin.Lazy;

/** Reaches the shared ThemePreferences (colour and theme settings), created on first use. */
public final class ColorSettings {
   private ColorSettings() {
   }

   public static ThemePreferences get() {
      return (ThemePreferences) ((Lazy) ThemePreferences.LOCK).getValue();
   }
}
