/*
 * Four outcome codes, each with a fixed int from 0 to 3.
 */
package com.welsavex.base;

public enum ResultCode {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
