/*
 * Binder-backed proxy that passes its binder, string and int straight to its base.
 */
package com.welsavex.base;

import android.os.IBinder;

public final class ServiceProxy extends RemoteServiceProxy2 {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
