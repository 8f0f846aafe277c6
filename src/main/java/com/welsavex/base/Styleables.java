package com.welsavex.base;

import com.welsavex.pixmoji.R;

/** Styleable attribute arrays read by the layout configs. */
public abstract class Styleables {
    /** A constraint state: index 0 is its id, index 1 the layout holding its constraints. */
    public static final int[] constraintState = R.styleable.State;
}
