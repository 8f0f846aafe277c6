/*
 * Binder interface that declares parameterless start and stop operations.
 */
package com.welsavex.base;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
    void start();

    void stop();
}
