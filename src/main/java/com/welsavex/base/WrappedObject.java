package com.welsavex.base;

import android.os.IInterface;

/**
 * An object handed across a binder interface as an opaque handle.
 */
public interface WrappedObject extends IInterface {
}
