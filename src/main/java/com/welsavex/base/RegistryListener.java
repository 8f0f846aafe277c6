package com.welsavex.base;

/** A listener kept by a ListenerRegistry. */
public interface RegistryListener {
}
