/*
 * Marker extension of Android's IInterface that adds no methods.
 */
package com.welsavex.base;

import android.os.IInterface;

public interface ProxyInterface extends IInterface {
}
