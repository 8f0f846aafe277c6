/*
 * Renders a ThemeItem onto any canvas in two passes, background first and then the photo. The size
 * comes from resize or, if that was never called, from the canvas itself. The two Paint objects
 * are created once and reused for every draw.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws a tilted-photo page: the theme as background (a colour, a gradient, or the photo itself
 * blurred) and the photo as a white-framed print turned by ANGLE degrees in the middle.
 */
public final class TiltedRenderer {
    public static final float ANGLE = -8f;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int width;
    public int height;

    public TiltedRenderer() {
        framePaint.setColor(Color.WHITE);
        // The white frame casts a soft shadow offset 4 pixels downward, which sets the print apart
        // from the background.
        framePaint.setShadowLayer(12f, 0f, 4f, 0x66000000);
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * preview: true in the editor (the blurred background comes from the page's ImageUriDrawable,
     * loaded asynchronously); false when rendering for the widget, where it is decoded here.
     */
    public void draw(Canvas canvas, ThemeItem item, boolean preview) {
        int w = width > 0 ? width : canvas.getWidth();
        int h = height > 0 ? height : canvas.getHeight();
        // Nothing is drawn until a size is known.
        if (w <= 0 || h <= 0) {
            return;
        }
        drawBackground(canvas, item, w, h, preview);
        Bitmap photo = item.bitmap;
        // Without a usable photo, only the background is drawn.
        if (photo == null || photo.isRecycled()) {
            return;
        }
        // The print covers 70% of the shorter side, keeping the photo's aspect ratio.
        float box = Math.min(w, h) * 0.7f;
        float ratio = (float) photo.getWidth() / photo.getHeight();
        // For example, w=1000 and h=800 give box=560. A 400×300 photo (ratio 1.33) becomes
        // 560×420, and a 300×600 photo (ratio 0.5) becomes 280×560, so the photo's longer side
        // always equals box.
        float pw = ratio >= 1f ? box : box * ratio;
        float ph = ratio >= 1f ? box / ratio : box;
        float border = Math.min(w, h) * 0.03f;
        // save and restore keep the rotation from leaking into later drawing. Frame and photo both
        // turn about the centre, and the negative angle turns them counter-clockwise.
        canvas.save();
        canvas.rotate(ANGLE, w / 2f, h / 2f);
        // The frame extends the photo rectangle by border on each side. With w=1000 and h=800,
        // border is 24, so a 560×420 photo sits in a 608×468 white rectangle.
        RectF frame = new RectF((w - pw) / 2f - border, (h - ph) / 2f - border, (w + pw) / 2f + border, (h + ph) / 2f + border);
        canvas.drawRect(frame, framePaint);
        RectF dst = new RectF((w - pw) / 2f, (h - ph) / 2f, (w + pw) / 2f, (h + ph) / 2f);
        canvas.drawBitmap(photo, null, dst, paint);
        canvas.restore();
    }

    private void drawBackground(Canvas canvas, ThemeItem item, int w, int h, boolean preview) {
        BaseParcelable state = item.themeState();
        if (state instanceof Decoration) {
            Paint fill = new Paint();
            fill.setShader(((Decoration) state).createShader(w, h));
            canvas.drawRect(0, 0, w, h, fill);
        } else if (state instanceof Border) {
            canvas.drawColor(((Border) state).color);
        } else if (state instanceof ParcelableUri) {
            float radius = ((ParcelableUri) state).scale;
            // scale acts as the blur amount in both paths: as the drawable's progress in the
            // preview, and as BitmapLoader's radius otherwise.
            if (preview) {
                ImageUriDrawable drawable = (ImageUriDrawable) ((kotlin.Lazy) item.backgroundDrawable).getValue();
                if (drawable != null) {
                    drawable.progress = radius;
                    drawable.setBounds(0, 0, w, h);
                    drawable.draw(canvas);
                }
            } else if (item.getUri() != null) {
                try {
                    Bitmap blurred = BitmapLoader.load(item.getUri(), w, h, radius);
                    canvas.drawBitmap(blurred, null, new Rect(0, 0, w, h), paint);
                    // The freshly decoded bitmap is recycled right after drawing because each draw
                    // decodes its own. A decode failure falls back to a white background.
                    blurred.recycle();
                } catch (java.io.IOException e) {
                    canvas.drawColor(Color.WHITE);
                }
            }
        } else {
            canvas.drawColor(Color.WHITE);
        }
    }
}
