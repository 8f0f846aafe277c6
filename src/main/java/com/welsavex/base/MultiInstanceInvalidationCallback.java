/*
 * Binder interface called with the names of the database tables that were invalidated.
 */
package com.welsavex.base;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    /**
     * The dollar signs are replaced with dots when the interface loads, which gives the dotted
     * descriptor name.
     */
    static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] tables) throws RemoteException;
}
