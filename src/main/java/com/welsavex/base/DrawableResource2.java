/*
 * Adapts four kinds of loaded value to Glide's Resource interface, and type chooses how value is
 * read: 0 is an AnimatedImageDrawable, 1 a byte array, 2 a File, and any other code a Bitmap.
 * getSize, getResourceClass, get and recycle each switch on that same code, so the type passed in
 * must match the object's class or the casts fail.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class DrawableResource2 implements Resource {
    public final Object value;
    public final int type;

    /**
     * Accepts any type code and object without a null check, unlike the two typed constructors
     * below.
     */
    public DrawableResource2(final int type, final Object t) {
        this.type = type;
        this.value = t;
    }

    public DrawableResource2(final byte[] value) {
        type = 1;
        DensityUtil.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    public DrawableResource2(final File value) {
        type = 2;
        DensityUtil.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    private void clearAnimation() {
    }

    private void stopAnimation() {
    }

    private void resetAnimation() {
    }

    @Override
    public final int getSize() {
        switch (type) {
            case 0:
                // The estimate is pixel area times the ARGB_8888 bytes per pixel, doubled; for
                // example, a 100×50 drawable gives 5000 times that per-pixel size times 2.
                int areas = (((AnimatedImageDrawable) value)).getIntrinsicWidth() *
                        ((AnimatedImageDrawable) value).getIntrinsicHeight();
                return areas *
                        BitmapSizes.bytesPerPixel(Bitmap.Config.ARGB_8888)
                        * 2;
            case 1:
                return ((byte[]) value).length;
            case 2:
                // A file counts as size 1 whatever its length.
                return 1;
            default:
                return BitmapSizes.byteCount(((Bitmap) value));
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                // Returns the runtime class of the stored File rather than a fixed class literal.
                return ((File) value).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final void recycle() {
        switch (type) {
            // Only the animated drawable has anything to release: it is stopped and its callbacks
            // are cleared, and other types need no work.
            case 0:
                ((AnimatedImageDrawable) value).stop();
                ((AnimatedImageDrawable) value).clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return (AnimatedImageDrawable) value;
            case 1:
                return (byte[]) value;
            case 2:
                return (File) value;
            default:
                return (Bitmap) value;
        }
    }
}
