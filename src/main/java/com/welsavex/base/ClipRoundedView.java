/*
 * Square view whose drawing is clipped to a rounded rectangle covering the whole view. onMeasure
 * forces the width to equal the measured height. onSizeChanged rebuilds the clip path and an inner
 * indicator rectangle, and onDraw applies the path. Subclass drawing done after calling
 * super.onDraw is clipped.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

public abstract class ClipRoundedView extends View {

  /**
   * Corner radius as a fraction of the shorter side. A new value takes effect only at the next
   * size change, because the path is built there.
   */
  public float radiusRatio = 0.12f;

  public final Path clipPath = new Path();

  public final Rect indicatorBounds = new Rect();

  public final Path getClipPath() {
    return clipPath;
  }

  public final Rect getIndicatorBounds() {
    return indicatorBounds;
  }

  public final float getRadiusRatio() {
    return radiusRatio;
  }

  @Override
  public void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    Path path = clipPath;
    canvas.clipPath(path);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Both dimensions come from the measured height, so the width spec does not set the final
    // width and the view stays square.
    setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
  }

  @Override
  public final void onSizeChanged(int width, int height, int oldw, int oldh) {
    super.onSizeChanged(width, height, oldw, oldh);
    if (width != oldw || height != oldh) {
      // Example for a 100x100 view: radius 12, indicator size 80 and offsets of 10, so
      // indicatorBounds becomes (10, 10, 90, 90).
      float factor = Math.min(width, height) * radiusRatio;
      // The indicator takes 80% of the width, centered in the view.
      float indicatorSize = width * 0.8f;
      float width1 = (width - indicatorSize) / 2.0f;
      float height1 = (height - indicatorSize) / 2.0f;
      float width3 = indicatorSize + width1;
      float height3 = 0.8f * height + height1;
      int left = Math.round(width1);
      int top = Math.round(height1);
      int right = Math.round(width3);
      int bottom = Math.round(height3);
      Rect rect = indicatorBounds;
      rect.set(left, top, right, bottom);
      Path path = clipPath;
      path.reset();
      float left2 = 0;
      float top2 = 0;
      float right2 = width;
      float bottom2 = height;
      path.addRoundRect(left2, top2, right2, bottom2, factor, factor, Path.Direction.CW);
    }
  }

  public final void setRadiusRatio(float ratio) {
    radiusRatio = ratio;
  }

  public ClipRoundedView(Context context) {
    // Passes a null attribute set, so no XML attributes are read here.
    super(context, null);
  }
}
