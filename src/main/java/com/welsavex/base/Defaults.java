/*
 * Single shared DefaultInterpolator, created once at class load, for callers to reuse.
 */
package com.welsavex.base;

public class Defaults {

   public static final DefaultInterpolator DEFAULT_INTERPOLATOR = new DefaultInterpolator();
}
