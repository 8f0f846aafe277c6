package com.welsavex.base;

/** A destination that transport events are sent to, created by a CctBackendFactory. */
public interface TransportBackend {
}
