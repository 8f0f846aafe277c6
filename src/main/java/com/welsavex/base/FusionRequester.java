package com.welsavex.base;

/**
 * A disposable value queue that also accepts an int fusion-mode request.
 */
public interface FusionRequester extends DisposableResource, ValueQueue {
    int requestFusion(int mode);
}
