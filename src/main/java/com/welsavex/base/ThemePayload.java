package com.welsavex.base;

public final class ThemePayload {
   public static final ThemePayload REFRESH_THEME = new ThemePayload();
   public static final ThemePayload REFRESH_BORDER = new ThemePayload();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemePayload)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = Boolean.hashCode(true) * 31;
      return Boolean.hashCode(false) + hash;
   }

   @Override
   public String toString() {
      return "PayLoad(refreshTheme=true, refreshBorder=false)";
   }
}
