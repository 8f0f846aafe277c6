/*
 * Base list marked RandomAccess, built with false passed to its parent.
 */
package com.welsavex.base;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends BaseRandomAccessList implements RandomAccess {
    protected RandomAccessBaseList() {
        super(false);
    }
}
