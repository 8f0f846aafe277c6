/*
 * Custom view that fills itself with a linear gradient of the decoration's colors. When the
 * decoration is enabled, it also overlays one of three lazily built drawables. The decoration's
 * direction ordinal, expected in 0 to 7, picks both the gradient line and the overlay's rotation
 * of ordinal times 45 degrees around the view center. Its style picks the overlay: 0 the linear
 * one, 2 the sweep one, any other value the radial one. The Paint is created on the decoration
 * itself at first draw and reused after that.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GradientPreviewView extends ClipRoundedView {

    /**
     * When null, onDraw draws only what the parent class draws.
     */
    public Decoration data;

    /**
     * Each drawable is built by its DrawableFactory on the first getValue and then kept, so a
     * style that is never drawn is never built.
     */
    public final Lazy linearLazy;
    public final Lazy sweepLazy;
    public final Lazy radialLazy;

    public GradientPreviewView(Context context) {
        super(context);
        linearLazy = LazyKt.lazy(new DrawableFactory(context, 0));
        sweepLazy = LazyKt.lazy(new DrawableFactory(context, 1));
        radialLazy = LazyKt.lazy(new DrawableFactory(context, 2));
    }

    private Drawable getLinearDrawable() {
        return (Drawable) linearLazy.getValue();
    }

    private Drawable getRadialDrawable() {
        return (Drawable) radialLazy.getValue();
    }

    private Drawable getSweepDrawable() {
        return (Drawable) sweepLazy.getValue();
    }

    public final Decoration getData() {
        return this.data;
    }

    /**
     * Only stores the reference and calls no invalidate, so the new decoration shows on the next
     * draw.
     */
    public final void setData(Decoration data) {
        this.data = data;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Read once into a local so every later step in this draw uses the same decoration.
        Decoration data = this.data;
        if (data != null) {
            int width = getWidth();
            int height = getHeight();
            // Used as an index into the eight-entry table below, so an ordinal of 8 or more would
            // throw ArrayIndexOutOfBoundsException.
            int i = data.direction().ordinal();
            // Gradient start and end points for each of the eight directions
            float[][] gradientLines = new float[8][];
            // Each entry is x0, y0, x1, y1 in view pixels. Index 0 runs top to bottom, and each
            // next index turns the direction an eighth turn clockwise, ending with top-left to
            // bottom-right at 7.
            gradientLines[0] = new float[]{0.0f, 0.0f, 0.0f, (float) height};
            gradientLines[1] = new float[]{(float) width, 0.0f, 0.0f, (float) height};
            gradientLines[2] = new float[]{(float) width, 0.0f, 0.0f, 0.0f};
            gradientLines[3] = new float[]{(float) width, (float) height, 0.0f, 0.0f};
            gradientLines[4] = new float[]{0.0f, (float) height, 0.0f, 0.0f};
            gradientLines[5] = new float[]{0.0f, (float) height, (float) width, 0.0f};
            gradientLines[6] = new float[]{0.0f, 0.0f, (float) width, 0.0f};
            gradientLines[7] = new float[]{0.0f, 0.0f, (float) width, (float) height};
            float[] gradientLine = gradientLines[i];
            // Created once per decoration and stored on it, so later draws reuse it; flag 1 is
            // Paint.ANTI_ALIAS_FLAG.
            if (data.paint == null) {
                Paint paint = new Paint();
                data.paint = paint;
                paint.setFlags(1);
                data.paint.setStyle(Paint.Style.FILL);
            }
            // A new shader is made on each draw, sized to the current width and height. Null
            // positions spread the colors evenly, and LinearGradient needs at least two colors.
            data.paint.setShader(new LinearGradient(gradientLine[0], gradientLine[1], gradientLine[2], gradientLine[3], data.colors, null, Shader.TileMode.MIRROR));
            canvas.drawRect(0.0f, 0.0f, (float) width, (float) height, data.paint);
            if (data.enabled) {
                int style = data.style();
                Drawable radialDrawable;
                if (style != 0) {
                    if (style != 2) {
                        radialDrawable = getRadialDrawable();
                    } else {
                        radialDrawable = getSweepDrawable();
                    }
                } else {
                    radialDrawable = getLinearDrawable();
                }
                if (radialDrawable != null) {
                    // Ordinal times 360, later divided by 8, gives ordinal times 45 degrees;
                    // ordinal 3 gives 1080 / 8 = 135.
                    float degree = ((float) data.direction().ordinal()) * 360.0f;
                    float centerX = ((float) getWidth()) / 2.0f;
                    float centerY = ((float) getHeight()) / 2.0f;
                    canvas.rotate(degree / 8.0f, centerX, centerY);
                    radialDrawable.setBounds(getIndicatorBounds());
                    radialDrawable.draw(canvas);
                    // Rotating back by the same angle about the same center undoes the earlier
                    // rotate for any drawing that follows.
                    canvas.rotate(-(degree / 8.0f), centerX, centerY);
                }
            }
        }
    }
}
