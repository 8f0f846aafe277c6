/*
 * Draws a style's image cropped to fill the row and, when the style is marked selected, a white 3
 * dp ring inside its edges. setData records the selection flag and starts the image load. onDraw
 * paints the ring over the image.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/** Theme row showing an image style (the tilted page's own photo); a ring marks the selected row. */
public final class PhotoPreviewView extends AppCompatImageView {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean selectedRow;

    public PhotoPreviewView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(DimensionUtils.dpToPx(3));
        ring.setColor(Color.WHITE);
    }

    public void setData(BaseParcelable style) {
        // Only ParcelableUri styles start a load; other styles keep whatever drawable the view
        // already shows.
        selectedRow = style.selected;
        if (style instanceof ParcelableUri) {
            Glide.with(this).load(((ParcelableUri) style).uri).into(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedRow) {
            // A stroke is centred on its path, so half the width is inset to keep the whole ring
            // visible; for example, a 9 px stroke is drawn 4.5 px in from each edge.
            float inset = ring.getStrokeWidth() / 2f;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, ring);
        }
    }
}
