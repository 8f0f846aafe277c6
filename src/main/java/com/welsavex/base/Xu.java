/*
 * A bitmap load target that asks for the original size (Integer.MIN_VALUE for both sides) and
 * keeps the current request. When a bitmap arrives it stores it and posts message 1, carrying this
 * object, to the given handler at uptime n. Clearing drops the bitmap, and the other callbacks do
 * nothing.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class Xu implements EW {
    public XN k;
    public Bitmap o;
    public final int i;
    public final int j;
    public final Handler l;
    public final int m;
    public final long n;

    public Xu(Handler l, int m, long n) {
        // Both sides are Integer.MIN_VALUE, which the check and message treat as the original-size
        // value.
        if (!W00.i(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.i = Integer.MIN_VALUE;
        this.j = Integer.MIN_VALUE;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public final void a(iT callback) {
        // The size callback receives the fixed original-size values straight away.
        callback.m(this.i, this.j);
    }

    @Override
    public final void b(Drawable drawable) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(Drawable drawable) {
    }

    @Override
    public final void e(XN request) {
        this.k = request;
    }

    @Override
    public final XN f() {
        return this.k;
    }

    @Override
    public final void g(Drawable drawable) {
        // Drops the bitmap reference so it is no longer held.
        this.o = null;
    }

    @Override
    public final void h(Object resource) {
        // The bitmap is stored before posting, so the handler can read it from this object through
        // the message.
        this.o = (Bitmap) resource;
        Handler handler = this.l;
        // sendMessageAtTime compares n with uptimeMillis, so the message is delivered at that
        // point, or at once if it has passed.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.n);
    }

    @Override
    public final void i(iT callback) {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void onDestroy() {
    }
}
