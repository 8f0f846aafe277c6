/*
 * Declares the target side of an image load. The loader first asks it for a size through an iT
 * callback, then hands it placeholders, the request and the loaded resource. It also drives it
 * with the owner's lifecycle calls, ending in onDestroy.
 */
package com.welsavex.base;

import android.graphics.drawable.Drawable;

/**
 * Where an image load delivers: a() asks for the wanted size, b(), d() and g() receive the
 * started, failed and cleared placeholders, e()/f() set and get the request, h() receives the
 * resource, i() removes a size callback, c() and j() are the start and stop of the owner's
 * lifecycle.
 */
public interface EW {
    void a(iT callback);

    void b(Drawable placeholder);

    void c();

    void d(Drawable errorDrawable);

    void e(XN request);

    XN f();

    void g(Drawable placeholder);

    void h(Object resource);

    void i(iT callback);

    void j();

    void onDestroy();
}
