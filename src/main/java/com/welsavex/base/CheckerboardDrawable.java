/*
 * Paints a grey-and-white checkerboard, optionally clipped to a rounded rectangle, with
 * translucency driven by its own alpha field. The width is split into cellCount columns of square
 * cells, with as many rows as needed to cover the height. Grey cells also get a thin border drawn
 * inside their edges. getOutline reports the same corner radius and alpha that drawing uses.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CheckerboardDrawable extends Drawable {

    public final Path clipPath;

    public final Paint paint;

    public int alpha;

    public int cellCount;

    public float cornerRadius;

    public CheckerboardDrawable(int cellCount) {
        this.alpha = 255;
        this.clipPath = new Path();
        this.cellCount = cellCount;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths cell edges and borders.
        this.paint = new Paint(1);
    }

    @Override
    public void draw(Canvas canvas) {
        // Get the bounds of the drawable
        Rect bounds = getBounds();

        // Clip to rounded corners when a radius is set
        float cornerRadiusLimit = this.cornerRadius;
        if (cornerRadiusLimit > 0) {
            Path path = this.clipPath;
            path.reset();
            path.addRoundRect(new RectF(bounds), cornerRadiusLimit, cornerRadiusLimit, Path.Direction.CW);
            // save runs only when clipping, and the matching restore below tests the same
            // condition, so the save and restore calls stay balanced.
            canvas.save();
            canvas.clipPath(path);
        }
        // Draw the checkerboard pattern, cells laid out from the canvas origin
        float cellSize = (float) bounds.width() / cellCount;
        // Example: width 100 with cellCount 4 gives cellSize 25; height 60 then gives ceil(2.4) =
        // 3 rows, so the last row runs 15 px past the bottom edge. A cellCount of 0 makes the row
        // count 0, so nothing is drawn.
        int numRows = (int) Math.ceil((float) bounds.height() / cellSize);
        float strokeWidth = DimensionUtils.dpToPx(1);
        float halfStrokeWidth = strokeWidth / 2;
        final int color_white = Color.WHITE;
        final int color_border = 0xFFE0E0E0;
        final int color_square = 0xFFE5E5E5;
        for (int i = 0; i < numRows; i++) {
            // A row starts on white when its index is even and on grey when it is odd, and the
            // flag flips for each cell, so neighbouring rows are offset into a checker pattern.
            boolean color_white_or_square = (i % 2 == 0);
            float top = cellSize * i;
            float bottom = top + cellSize;
            for (int j = 0; j < cellCount; j++) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color_white_or_square ? color_white : color_square);
                // setColor replaces the paint's alpha with the colour's own alpha, so the
                // drawable's alpha has to be reapplied after every setColor.
                paint.setAlpha(alpha);
                float left = cellSize * j;
                float right = left + cellSize;
                canvas.drawRect(left, top, right, bottom, paint);
                if (!color_white_or_square) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(strokeWidth);
                    paint.setColor(color_border);
                    paint.setAlpha(alpha);
                    // A stroke is centred on the rectangle edge, so insetting by half the stroke
                    // width keeps the whole 1 dp border inside the cell.
                    canvas.drawRect(left + halfStrokeWidth, top + halfStrokeWidth, right - halfStrokeWidth, bottom - halfStrokeWidth, paint);
                }
                color_white_or_square = !color_white_or_square;
            }
        }

        if (cornerRadiusLimit > 0) {
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Only an alpha of exactly 255 reports OPAQUE; any lower value reports TRANSLUCENT.
        return alpha == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        float cornerRadius = this.cornerRadius;
        if (cornerRadius > 0) {
            outline.setRoundRect(bounds, cornerRadius);
        } else {
            outline.setRect(bounds);
        }
        // Outline alpha is a fraction from 0 to 1; an alpha of 128 becomes 128 / 255f, about 0.5.
        outline.setAlpha(alpha / 255f);
    }
}
