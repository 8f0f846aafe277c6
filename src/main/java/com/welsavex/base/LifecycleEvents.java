package com.welsavex.base;

/** Told of the start, stop and destroy of the lifecycle its image requests are bound to. */
public interface LifecycleEvents extends com.bumptech.glide.manager.LifecycleListener {
}
