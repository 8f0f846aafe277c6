/*
 * An immutable bundle of three values returned together; the raw-typed encodings set is stored as
 * passed, so its element type is not checked.
 */
package com.welsavex.base;

import java.util.Set;

/** What TransportRuntime.createFactory gives: the supported encodings, the request context and the runtime. */
public final class RuntimeFactory {
    public final Set encodings;
    public final RequestContext context;
    public final TransportRuntime runtime;

    public RuntimeFactory(Set encodings, RequestContext context, TransportRuntime runtime) {
        this.encodings = encodings;
        this.context = context;
        this.runtime = runtime;
    }
}
