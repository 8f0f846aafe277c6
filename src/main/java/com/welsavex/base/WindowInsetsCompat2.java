/*
 * Wraps a platform WindowInsets that may be null and reads the system-window insets through it.
 * With no insets, every side reads as 0 and isConsumed is false. Both static factories ignore the
 * view and just wrap the insets. Equality and hashing go by the wrapped object, so wrappers of the
 * same or equal insets compare equal.
 */
package com.welsavex.base;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Window insets handed to WindowInsetsListener (WindowInsetsCompat's role): a wrapper around the
 * platform WindowInsets, which may be null (then every inset is 0).
 */
@SuppressWarnings("deprecation")
public final class WindowInsetsCompat2 {
   public final WindowInsets insets;

   public WindowInsetsCompat2(WindowInsets insets) {
      this.insets = insets;
   }

   /**
    * The view is not read. Every call makes a new wrapper, so compare wrappers with equals, not
    * ==.
    */
   public static WindowInsetsCompat2 toWindowInsetsCompat(View view, WindowInsets insets) {
      return new WindowInsetsCompat2(insets);
   }

   /** The same as toWindowInsetsCompat, under the name some callers use. */
   public static WindowInsetsCompat2 fromPlatform(View view, WindowInsets insets) {
      return new WindowInsetsCompat2(insets);
   }

   public WindowInsets toWindowInsets() {
      return this.insets;
   }

   public boolean isConsumed() {
      return this.insets != null && this.insets.isConsumed();
   }

   public int getSystemWindowInsetTop() {
      return this.insets == null ? 0 : this.insets.getSystemWindowInsetTop();
   }

   public int getLeftInset() {
      return this.insets == null ? 0 : this.insets.getSystemWindowInsetLeft();
   }

   public int getRightInset() {
      return this.insets == null ? 0 : this.insets.getSystemWindowInsetRight();
   }

   public int getBottomInset() {
      return this.insets == null ? 0 : this.insets.getSystemWindowInsetBottom();
   }

   @Override
   public boolean equals(Object o) {
      // Two wrappers of null insets are equal, which matches hashCode returning 0 for null.
      return this == o || o instanceof WindowInsetsCompat2 && Objects.equals(this.insets, ((WindowInsetsCompat2) o).insets);
   }

   @Override
   public int hashCode() {
      return this.insets == null ? 0 : this.insets.hashCode();
   }
}
