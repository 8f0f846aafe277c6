/*
 * Holds a codec's connection and source, plus a flag for the current body's completion. The
 * constructor leaves bodyComplete false.
 */
package com.welsavex.base;

/**
 * An HTTP/1 codec: the response bodies (Qw) read from source, and b is the connection it talks
 * over. bodyComplete is set once the current response body has been read to its end.
 */
public final class Ww {
    public final ExchangeConnection b;
    public final Source source;
    public boolean bodyComplete;

    public Ww(ExchangeConnection connection, Source source) {
        this.b = connection;
        this.source = source;
    }
}
