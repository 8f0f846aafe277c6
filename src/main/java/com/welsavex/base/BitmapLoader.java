/*
 * Produces a width x height bitmap from an image Uri. call passes the drawable's uri with this
 * loader's size and progress to load, which decodes a scaled copy, draws its centre over the whole
 * output, recycles the decoded copy and blurs the output in place. The second constructor only
 * keeps three search-page views and leaves the loader fields empty.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Size;

import java.util.concurrent.Callable;

/**
 * Decodes an ImageUriDrawable's image for width x height: centre-cropped to that size, then
 * blurred with radius progress (none at 0).
 */
public final class BitmapLoader implements Callable<Bitmap> {
    public final ImageUriDrawable drawable;
    public final int width;
    public final int height;
    public final float progress;
    /** Second role: the views of the emoji search page (SearchFragment.binding); null as a loader. */
    public final android.view.View viewPager;
    public final android.view.View tabLayout;
    public final android.view.View recyclerView;

    public BitmapLoader(ImageUriDrawable drawable, int width, int height, float progress) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
        this.progress = progress;
        this.viewPager = null;
        this.tabLayout = null;
        this.recyclerView = null;
    }

    public BitmapLoader(android.view.View viewPager, android.view.View tabLayout, android.view.View recyclerView) {
        this.drawable = null;
        this.width = 0;
        this.height = 0;
        this.progress = 0f;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public Bitmap call() throws Exception {
        // Needs a loader built with the four-argument constructor, because the other one leaves
        // drawable null.
        return load(drawable.uri, width, height, progress);
    }

    public static Bitmap load(android.net.Uri uri, int width, int height, float radius) throws java.io.IOException {
        Bitmap source = BitmapUtils.decodeScaled(uri, new Size(width, height));
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Taking the larger ratio makes the source cover the output in both directions, so the
        // excess is cut off equally on each side.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int srcW = Math.round(width / scale);
        int srcH = Math.round(height / scale);
        // For example, a 2000 x 2000 source for a 1080 x 1920 output gives scale max(0.54, 0.96) =
        // 0.96, a 1125 x 2000 source window, left (2000 - 1125) / 2 = 437 and top 0.
        int left = (source.getWidth() - srcW) / 2;
        int top = (source.getHeight() - srcH) / 2;
        canvas.drawBitmap(source, new Rect(left, top, left + srcW, top + srcH), new Rect(0, 0, width, height), null);
        // The decoded copy is no longer needed once drawn, so its memory is freed here.
        source.recycle();
        // The blur radius is progress rounded to the nearest whole number, so 2.5 gives 3.
        BitmapUtils.stackBlur(out, Math.round(radius));
        return out;
    }
}
