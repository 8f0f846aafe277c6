/*
 * A ForwardingSink subclass with no overrides, so every call reaches the delegate given to the
 * constructor.
 */
package com.welsavex.base;

import okio.ForwardingSink;
import okio.Sink;

/** A sink writing to an output stream; everything goes to the wrapped okio sink. */
public class OutputSink extends ForwardingSink {
    public OutputSink(Sink delegate) {
        super(delegate);
    }
}
