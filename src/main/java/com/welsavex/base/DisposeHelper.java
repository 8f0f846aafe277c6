/*
 * Static wrappers that apply RxJava's slot rules to a DisposableSlot.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Atomic operations on a DisposableSlot (RxJava's DisposableHelper does the work). */
public final class DisposeHelper {
    private DisposeHelper() {
    }

    /** Puts d into the slot without disposing the old value; d is disposed if the slot already was. */
    public static boolean replace(DisposableSlot slot, Disposable d) {
        // Returns false when the slot is already disposed.
        return DisposableHelper.replace(slot, d);
    }

    /** Puts d into an empty slot; d is disposed if the slot was disposed. */
    public static boolean setOnce(DisposableSlot slot, Disposable d) {
        // If the slot already holds a live value, d is disposed, RxJava reports a protocol
        // violation and false is returned.
        return DisposableHelper.setOnce(slot, d);
    }

    public static boolean dispose(DisposableSlot slot) {
        // Returns true only for the call that actually disposed the slot.
        return DisposableHelper.dispose(slot);
    }

    public static boolean isDisposed(Disposable d) {
        return DisposableHelper.isDisposed(d);
    }
}
