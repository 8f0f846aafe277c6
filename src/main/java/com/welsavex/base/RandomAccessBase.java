/*
 * Abstract list base tagged RandomAccess whose constructor always passes false to its parent.
 */
package com.welsavex.base;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends BaseRandomAccessList implements RandomAccess {
    protected RandomAccessBase() {
        super(false);
    }
}
