package com.welsavex.base;

/** Subscription-update parameters of a purchase flow; the app sends the empty default. */
public final class Json {
    public final int kind;

    public Json(int kind) {
        this.kind = kind;
    }
}
