/*
 * An Android binder interface with one no-argument call, notifyReady.
 */
package com.welsavex.base;

import android.os.IInterface;

public interface Callback3 extends IInterface {
    void notifyReady();
}
