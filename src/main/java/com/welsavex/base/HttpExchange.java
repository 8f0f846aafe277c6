/*
 * Mutable state of one HTTP/1 exchange: a fixed sink and a public int state that starts at 0 and
 * is advanced by callers.
 */
package com.welsavex.base;

/**
 * One HTTP/1 exchange on a connection: the sink its request body is written to, and its state
 * (3 once the request body is done).
 */
public final class HttpExchange {
    public final ByteSink sink;
    public int state;

    public HttpExchange(ByteSink sink) {
        this.sink = sink;
    }
}
