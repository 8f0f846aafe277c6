/*
 * Abstract list base that adds the RandomAccess marker to GuardedList, telling callers that
 * indexed access is fast.
 */
package com.welsavex.base;

import java.util.RandomAccess;

public abstract class RandomAccessList extends GuardedList implements RandomAccess, OptionalMarker {
}
