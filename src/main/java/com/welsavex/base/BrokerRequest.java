package com.welsavex.base;

/** The request a GetServiceCallback sends with getService; it writes itself into the call's parcel. */
public abstract class BrokerRequest extends AbstractParcelable {
}
