/*
 * Compare-and-set on an object field of an ObjectHolder at a raw offset, through sun.misc.Unsafe.
 */
package com.welsavex.base;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSetObjectField(Unsafe unsafe, ObjectHolder holder, long fieldOffset, Object oldValue, Object newValue) {
        // Retries while the field still holds oldValue, so a spurious failed swap is not reported;
        // returns false as soon as another value is seen.
        while (!unsafe.compareAndSwapObject(holder, fieldOffset, oldValue, newValue)) {
            if (unsafe.getObject(holder, fieldOffset) != oldValue) {
                return false;
            }
        }
        return true;
    }
}
