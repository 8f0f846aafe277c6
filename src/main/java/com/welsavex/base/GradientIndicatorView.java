/*
 * Image view that, while checked, draws a rotated indicator bitmap centred over its image. The
 * bitmap depends on gradientType: 0 gives the check icon, 2 the sweep icon and any other value the
 * radial icon. Each bitmap is loaded through StackBlur.loadBitmap on first use and cached in its
 * own field. Detaching recycles and clears all three caches, so the first draw after reattaching
 * loads them again.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;

import com.welsavex.pixmoji.R;

public final class GradientIndicatorView extends AppCompatImageView {

    public int degrees;
    public int gradientType;
    public boolean checked;

    /**
     * Flags 3 are ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, which smooth the bitmap when it is drawn
     * rotated.
     */
    public final Paint paint = new Paint(3);
    public Bitmap checkBitmap;
    public Bitmap sweepBitmap;
    public Bitmap radialBitmap;

    private final Bitmap getBitmapByGradientType() {
        Bitmap bitmap;
        if (gradientType == 0) {
            if (checkBitmap != null) {
                bitmap = checkBitmap;
                return bitmap;
            }

            checkBitmap = StackBlur.loadBitmap(R.drawable.ic_check_gradient_item);
            bitmap = checkBitmap;
            return bitmap;
        } else if (gradientType == 2) {
            if (sweepBitmap != null) {
                bitmap = sweepBitmap;
                return bitmap;
            }

            sweepBitmap = StackBlur.loadBitmap(R.drawable.ic_gradient_sweep);
            bitmap = sweepBitmap;
            return bitmap;
        } else {
            if (radialBitmap != null) {
                bitmap = radialBitmap;
                return bitmap;
            }

            radialBitmap = StackBlur.loadBitmap(R.drawable.ic_gradient_radial);
            bitmap = radialBitmap;
            return bitmap;
        }
    }

    private final Bitmap getIndicatorBitmap() {
        Bitmap bitmap = this.getBitmapByGradientType();
        float x = (float) (this.getWidth() - bitmap.getWidth()) / 2.0F;
        float y = (float) (this.getHeight() - bitmap.getHeight()) / 2.0F;
        // rotate receives the offsets that centre the unrotated bitmap in the view; the rotation
        // runs again on every draw and is not cached.
        bitmap = StackBlur.rotate(bitmap, this.degrees, x, y, false);
        return bitmap;
    }

    /**
     * Replaces the cached check bitmap, which is then recycled on detach like the loaded ones.
     */
    public final void setCheckBitmap(Bitmap checkBitmap) {
        this.checkBitmap = checkBitmap;
    }

    public final Bitmap getCheckBitmap() {
        return checkBitmap;
    }

    /**
     * These setters do not call invalidate, so the caller must request a redraw for a change to
     * show.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setDegrees(int degrees) {
        this.degrees = degrees;
    }

    public final void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.checked) {
            Bitmap bitmap = this.getIndicatorBitmap();

            // Centred again from the returned bitmap's own size, which may differ from the
            // source's after rotation.
            canvas.drawBitmap(bitmap, (float) (this.getWidth() - bitmap.getWidth()) / 2.0F, (float) (this.getHeight() - bitmap.getHeight()) / 2.0F, this.paint);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        // The isRecycled check skips a bitmap that is already recycled; the fields are nulled so
        // getBitmapByGradientType loads fresh copies.
        if (checkBitmap != null) {
            if (!checkBitmap.isRecycled()) {
                checkBitmap.recycle();
            }

            checkBitmap = null;
        }

        if (sweepBitmap != null) {
            if (!sweepBitmap.isRecycled()) {
                sweepBitmap.recycle();
            }

            sweepBitmap = null;
        }

        if (radialBitmap != null) {
            if (!radialBitmap.isRecycled()) {
                radialBitmap.recycle();
            }

            radialBitmap = null;
        }

        super.onDetachedFromWindow();
    }

    public GradientIndicatorView(Context context) {
        super(context, null);
    }
}
