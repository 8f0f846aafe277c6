package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** Holds one Disposable that may be set later from another thread; see DisposeHelper. */
public final class DisposableSlot extends AtomicReference<Disposable> {
}
