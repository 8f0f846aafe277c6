package com.welsavex.base;

public abstract class ThemeAttrs {
  /**
   * Values are ascending; a TypedArray obtained with this array is indexed by position in it.
   */
  public static final int[] styleableAttrs = {16843071, 16843072, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968915, 2130968916, 2130968918, 2130968919, 2130968921};

  /**
   * Resolves attr in the context's theme. Throws IllegalArgumentException naming the component
   * when the theme does not set it.
   */
  public static android.util.TypedValue resolveOrThrow(int attr, android.content.Context context, String componentName) {
    return com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, attr, componentName);
  }
}
