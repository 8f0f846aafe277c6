package com.welsavex.base;

import android.os.IInterface;

import android.os.IBinder;

/**
 * Binder interface whose getService takes the callbacks binder together with a BrokerRequest.
 */
public interface GetServiceCallback extends IInterface {
   void getService(IBinder callbacks, BrokerRequest request);
}
