/*
 * Base for Glide bitmap transformations. transform checks the target size and fills in the
 * bitmap's own size wherever the original size is requested. It then hands the bitmap and the pool
 * to the subclass's transformBitmap, and wraps the result in a new resource only when it is a
 * different bitmap.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public abstract class BitmapTransformation implements Transformation {

  @Override
  public final Resource transform(Context context, Resource resource, int outWidth,
      int outHeight) {
    if (!GlideUtil.isValidDimensions(outWidth, outHeight)) {
      throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
    BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
    Bitmap bitmap = (Bitmap) resource.get();
    // Integer.MIN_VALUE is Target.SIZE_ORIGINAL. A 400x300 source asked for SIZE_ORIGINAL on both
    // sides is therefore transformed at 400x300.
    if (outWidth == Integer.MIN_VALUE) {
      outWidth = bitmap.getWidth();
    }
    if (outHeight == Integer.MIN_VALUE) {
      outHeight = bitmap.getHeight();
    }
    Bitmap transformed = transformBitmap(bitmapPool, bitmap, outWidth, outHeight);
    // When the subclass returns the same bitmap, the incoming resource is kept so it is not
    // wrapped twice. A new bitmap gets a BitmapResource that returns it to the pool when released.
    if (bitmap.equals(transformed)) {
      return resource;
    }
    return BitmapResource.obtain(transformed, bitmapPool);
  }

  /**
   * The sizes given here are already concrete, because original-size requests were replaced by the
   * source bitmap's dimensions.
   */
  public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth,
      int outHeight);
}
