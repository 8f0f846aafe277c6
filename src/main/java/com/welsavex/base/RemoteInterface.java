package com.welsavex.base;

import android.os.IInterface;

/**
 * Marker over IInterface. It declares no methods of its own.
 */
public interface RemoteInterface extends IInterface {}
