package com.welsavex.base;

public abstract class Defaults {

   /**
    * One shared instance for every user.
    */
   public static final DefaultInterpolator DEFAULT_INTERPOLATOR = new DefaultInterpolator();
}
