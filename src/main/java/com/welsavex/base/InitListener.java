/*
 * Callback contract with separate hooks for a successful and a failed initialization.
 */
package com.welsavex.base;

/** Told once how an initialization ended: onInitialized on success, onFailed otherwise. */
public interface InitListener {
    void onInitialized();

    void onFailed();
}
