/*
 * Wraps a Glide Resource so that recycling can be put off while it is locked, and so the wrapper
 * can be reused from a shared pool. recycle records the request; if unlocked, it recycles the
 * inner resource, clears it and releases this wrapper to the pool, otherwise unlock carries the
 * request out later. After that, get, getSize and getResourceClass must not be called until a new
 * resource is set.
 */
package com.welsavex.base;

import com.bumptech.glide.load.engine.Resource;

public final class PooledResource implements Resource, DataProvider {
    public static final Chain pool = AbstractSubscriber.newPool(20, new AppHelpers(27));
    public Resource resource;
    public boolean recycleRequested;
    public boolean locked;
    public final PaletteData stateVerifier = new PaletteData();

    @Override
    public final PaletteData getData() {
        return this.stateVerifier;
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    public final Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.recycleRequested = true;
        if (!this.locked) {
            this.resource.recycle();
            this.resource = null;
            pool.release(this);
        }
    }

    public final synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        if (!this.locked) {
            // Unlocking a wrapper that isn't locked is treated as an error.
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycleRequested) {
            recycle();
        }
    }

    @Override
    public final Object get() {
        return this.resource.get();
    }
}
