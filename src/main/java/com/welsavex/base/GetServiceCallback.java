package com.welsavex.base;

import android.os.IInterface;

import com.google.android.gms.common.internal.zzd;

/**
 * Binder interface whose getService takes a zzd request together with ServiceCallbacks.
 */
public interface GetServiceCallback extends IInterface {
   void getService(zzd request, ServiceCallbacks callbacks);
}
