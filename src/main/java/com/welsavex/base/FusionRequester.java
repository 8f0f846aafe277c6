/*
 * Disposable queue contract adding requestFusion, which takes a requested mode and returns an int.
 */
package com.welsavex.base;

public interface FusionRequester extends io.reactivex.rxjava3.disposables.Disposable, io.reactivex.rxjava3.operators.SimpleQueue {
    int requestFusion(int mode);
}
