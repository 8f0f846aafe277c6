/*
 * Lazily creates one SlidingWindow per integer key in a SparseArray. The constructor leaves array
 * null, so it must be set before getOrCreate.
 */
package com.welsavex.base;

import android.util.SparseArray;

import java.util.Set;

public final class SparseCache {
  public SparseArray array;
  public int size;
  public Set keys;

  public SparseCache() {
  }

  public final SlidingWindow getOrCreate(int keyResId) {
    SparseArray sparseArray = array;
    SlidingWindow entry = (SlidingWindow) sparseArray.get(keyResId);
    if (entry == null) {
      entry = new SlidingWindow();
      sparseArray.put(keyResId, entry);
    }
    return entry;
  }
}
