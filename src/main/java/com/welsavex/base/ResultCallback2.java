package com.welsavex.base;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface with one callback that hands a result Bundle to the implementer.
 */
public interface ResultCallback2 extends IInterface {
   void onResult(Bundle result);
}
