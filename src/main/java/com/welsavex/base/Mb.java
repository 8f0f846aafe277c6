package com.welsavex.base;

import java.lang.reflect.Type;

/** Adapts a call into what a service method returns. */
public interface Mb {
    /** The value the service method returns for call. */
    Object c(BG call);

    /** The type of the response body the call gives. */
    Type f();
}
