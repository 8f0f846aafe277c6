/*
 * An ArrayList subclass whose only addition is a constructor taking the starting capacity.
 */
package com.welsavex.base;

import java.util.ArrayList;

/** An ArrayList built with an initial capacity, as Kotlin's buildList starts one. */
public class GrowingList extends ArrayList {

    public GrowingList(int initialCapacity) {
        super(initialCapacity);
    }
}
