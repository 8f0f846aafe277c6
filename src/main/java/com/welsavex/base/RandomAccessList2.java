/*
 * Abstract GuardedList that also declares the RandomAccess marker for fast indexed access.
 */
package com.welsavex.base;

import java.util.RandomAccess;

public abstract class RandomAccessList2 extends GuardedList implements RandomAccess, OptionalMarker {
}
