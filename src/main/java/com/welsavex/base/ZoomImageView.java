/*
 * Keeps its own scale and translation and rebuilds drawMatrix from them on every change here,
 * always as scale then translate. setScale rewrites the translation so the focus point stays
 * fixed. adjustDisplayRect maps the drawable bounds through the given matrix, computes the shift
 * that pulls them back into the view, and applies it through addTransform.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that can be panned and zoomed: the image is drawn scaled by scale and moved by
 * transform (x, y), through drawMatrix.
 */
public class ZoomImageView extends AppCompatImageView {
    /** Where the image is drawn, in view coordinates, as of the last adjustDisplayRect. */
    public final RectF displayRect = new RectF();
    /** The translation of the image: x, then y. */
    public final float[] transform = new float[2];
    public final Matrix drawMatrix = new Matrix();
    public float scale = 1.0F;

    public ZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    /** Moves the image by dx, dy. */
    public void addTransform(float dx, float dy) {
        transform[0] += dx;
        transform[1] += dy;
        applyMatrix();
    }

    /** Scales the image to scale, keeping the point focusX, focusY where it is. */
    public void setScale(float scale, float focusX, float focusY) {
        // A zero or negative scale would give an unusable ratio, so such a call changes nothing.
        if (scale <= 0.0F) {
            return;
        }
        float ratio = scale / this.scale;
        // Scales each point's distance from the focus by ratio. Going from scale 1 to 2 with
        // focusX 100 and transform 0 gives x = 100 - 100*2 = -100, which keeps view x=100 fixed.
        transform[0] = focusX - (focusX - transform[0]) * ratio;
        transform[1] = focusY - (focusY - transform[1]) * ratio;
        this.scale = scale;
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate(transform[0], transform[1]);
        setImageMatrix(drawMatrix);
    }

    /**
     * Updates displayRect from matrix and moves the image back inside the view where it has left
     * an edge (centred on an axis where it is smaller than the view). Returns true when it had to
     * move the image, or there is no image, and false when the image was already in place.
     */
    public boolean adjustDisplayRect(Matrix matrix) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return true;
        }
        displayRect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        float dx = offsetInside(displayRect.left, displayRect.right, getWidth());
        float dy = offsetInside(displayRect.top, displayRect.bottom, getHeight());
        // Shifts under half a pixel count as already in place, so tiny corrections are not
        // applied.
        if (Math.abs(dx) < 0.5F && Math.abs(dy) < 0.5F) {
            return false;
        }
        displayRect.offset(dx, dy);
        addTransform(dx, dy);
        return true;
    }

    private static float offsetInside(float start, float end, int size) {
        float length = end - start;
        // A side no longer than the view is centred. Length 200 in a 1000-wide view starting at 50
        // gives 800/2 - 50 = 350.
        if (length <= size) {
            return (size - length) / 2.0F - start;
        }
        // A larger image is shifted only to close a gap at one edge. An image that overhangs both
        // edges is left where it is.
        if (start > 0.0F) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0.0F;
    }
}
