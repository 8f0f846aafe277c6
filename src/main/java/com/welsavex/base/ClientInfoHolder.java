package com.welsavex.base;

/** The client description sent with a log request; ClientInfoImpl holds the values. */
public abstract class ClientInfoHolder {
}
