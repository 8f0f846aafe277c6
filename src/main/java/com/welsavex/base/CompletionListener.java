/*
 * Callback interface receiving the outcome of a send.
 */
package com.welsavex.base;

/** Told when a send finished: e is null on success. */
public interface CompletionListener {
    void onComplete(Exception e);
}
