/*
 * Single-method listener that receives a CallbackEvent each time it is notified.
 */
package com.welsavex.base;

/**
 *
 * 监听回调
 *
 */
public interface Callback2 {
    void accept(CallbackEvent c);
}
