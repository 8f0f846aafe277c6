package com.welsavex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A ShapeableImageView whose stroke stays inside the view: ShapeableImageView centres the stroke
 * on the outline, so half of it is cut off unless the content is inset by half the stroke width.
 */
public class FixStrokeShapeableImageView extends ShapeableImageView {

    public FixStrokeShapeableImageView(Context context) {
        super(context);
    }

    public FixStrokeShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixStrokeShapeableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        super.setStrokeWidth(strokeWidth);
        int inset = Math.round(strokeWidth / 2f);
        setContentPadding(inset, inset, inset, inset);
    }
}
