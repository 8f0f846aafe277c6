/*
 * Immutable pair of flags that tells a receiver whether to refresh the theme, the border, or both.
 * Two shared constants cover the single-flag cases, and equality and hashing compare both flags.
 */
package com.welsavex.base;

public final class ThemePayload {
   public static final ThemePayload REFRESH_THEME = new ThemePayload(true, false);
   public static final ThemePayload REFRESH_BORDER = new ThemePayload(false, true);
   public final boolean refreshTheme;
   public final boolean refreshBorder;

   public ThemePayload(boolean refreshTheme, boolean refreshBorder) {
      this.refreshTheme = refreshTheme;
      this.refreshBorder = refreshBorder;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemePayload)) {
         return false;
      } else {
         return this.refreshTheme == ((ThemePayload) other).refreshTheme && this.refreshBorder == ((ThemePayload) other).refreshBorder;
      }
   }

   @Override
   public int hashCode() {
      // Combines with a multiplier of 31: for (true, false) the result is 1231 * 31 + 1237 =
      // 39398.
      int hash = Boolean.hashCode(this.refreshTheme) * 31;
      return Boolean.hashCode(this.refreshBorder) + hash;
   }

   @Override
   public String toString() {
      return "PayLoad(refreshTheme=" + this.refreshTheme + ", refreshBorder=" + this.refreshBorder + ")";
   }
}
