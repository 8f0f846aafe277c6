/*
 * The flag is one-way: k() only sets noNewExchanges to true, and nothing in this class clears it.
 */
package com.welsavex.base;

/**
 * The connection an HTTP/1 codec (Ww) talks over. k() takes it out of use: once a response body
 * breaks off, no further exchange is carried on it.
 */
public final class ExchangeConnection {
    public boolean noNewExchanges;

    public final void k() {
        this.noNewExchanges = true;
    }
}
