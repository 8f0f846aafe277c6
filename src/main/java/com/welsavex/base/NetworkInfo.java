package com.welsavex.base;

/** The network state sent with a log event; NetworkInfoImpl holds the values. */
public abstract class NetworkInfo {
}
