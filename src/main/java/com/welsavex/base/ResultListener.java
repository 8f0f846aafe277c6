/*
 * Callback that receives one result as an untyped Object.
 */
package com.welsavex.base;

public interface ResultListener {
    void onResult(Object obj);
}
