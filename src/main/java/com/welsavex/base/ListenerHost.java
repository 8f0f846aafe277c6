package com.welsavex.base;

/** An object listeners can be registered with (see ListenerRegistry2.registerListener). */
public interface ListenerHost {
}
