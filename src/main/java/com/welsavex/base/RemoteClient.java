package com.welsavex.base;

/** A client bound to a remote service (ParcelCache.sendRequest's target). */
public interface RemoteClient {
}
