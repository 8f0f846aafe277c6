/*
 * An immutable pair of the context and a supplier. The runtime is built or returned only when get
 * is called on the supplier, not when this object is constructed.
 */
package com.welsavex.base;

import android.content.Context;

import java.util.function.Supplier;

/** The built transport component: the app context and the provider of the one runtime. */
public final class RuntimeComponent {
    public final Context context;
    public final Supplier<TransportRuntime> runtimeProvider;

    public RuntimeComponent(Context context, Supplier<TransportRuntime> runtimeProvider) {
        this.context = context;
        this.runtimeProvider = runtimeProvider;
    }
}
