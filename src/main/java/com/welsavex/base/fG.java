package com.welsavex.base;

import java.io.IOException;

/** Receives the named fields of a value being encoded. */
public interface fG {
    /** Adds field with value; returns this context for chaining. */
    fG a(Wq field, Object value) throws IOException;
}
