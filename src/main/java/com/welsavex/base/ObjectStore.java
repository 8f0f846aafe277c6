package com.welsavex.base;

import androidx.collection.LongSparseArray;

/** Objects by long key (item ids). */
public final class ObjectStore extends LongSparseArray {
}
