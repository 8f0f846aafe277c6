/*
 * Binder interface with one onFinished call; DESCRIPTOR replaces each '$' with '.' at class load.
 */
package com.welsavex.base;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver2".replace('$', '.');

    void onFinished();
}
