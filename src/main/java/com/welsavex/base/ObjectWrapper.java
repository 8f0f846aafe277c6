/*
 * Carries a local object through a binder-typed interface: wrap stores it in a Binder subclass,
 * asBinder returns that same binder, and unwrap gets the object back only when given an
 * ObjectWrapper instance.
 */
package com.welsavex.base;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps a local object so it can cross a binder interface as a WrappedObject; unwrap gives it back
 * on the same side.
 */
public final class ObjectWrapper extends Binder implements WrappedObject {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    /** The wrapped object, or null when handle is not an ObjectWrapper of this process. */
    public static Object unwrap(WrappedObject handle) {
        return handle instanceof ObjectWrapper ? ((ObjectWrapper) handle).wrapped : null;
    }

    @Override
    public IBinder asBinder() {
        // The wrapper is its own binder, so the handle passed around is this object.
        return this;
    }
}
