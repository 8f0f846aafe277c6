/*
 * A one-call binding contract that receives the application context.
 */
package com.welsavex.base;

import android.content.Context;

/** Binds the app to the sessions lifecycle service. */
public interface zR {
    void a(Context appContext);
}
