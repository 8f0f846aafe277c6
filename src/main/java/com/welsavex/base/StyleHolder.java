/*
 * Holds eight values in untyped slots whose meaning depends on the constructor used. One form
 * keeps a layout's views, one builds drawing objects, one reads calendar item styles from the
 * theme, and one stores strings, a list and an EntryInfo. The field names describe the no-argument
 * form's contents, and the other forms reuse the slots for other values. Readers must know which
 * constructor made an instance and cast each slot to match.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welsavex.pixmoji.R;

import java.util.ArrayList;

public final class StyleHolder {
    public final Object textPaint;
    public final Object items;
    public final Object pending;
    public final Object bounds;
    public final Object path;
    public final Object clearPaint;
    public final Object shape;
    public final Object fillPaint;

    public StyleHolder(ConstraintLayout constraintLayout, View view, TextView textView, ViewGroup viewGroup, View view2, View view3, View view4, ViewGroup viewGroup2) {
        // Slot order differs from parameter order: the first view goes to pending and view4 to
        // items.
        this.textPaint = constraintLayout;
        this.pending = view;
        this.bounds = textView;
        this.path = viewGroup;
        this.clearPaint = view2;
        this.shape = view3;
        this.items = view4;
        this.fillPaint = viewGroup2;
    }

    public StyleHolder() {
        this.textPaint = new TextPaint();
        this.items = new ArrayList();
        this.pending = new ArrayList();
        this.bounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.path = new Path();
        Paint paint = new Paint(1);
        paint.setColor(-1);
        // DST_OUT erases destination pixels wherever this paint draws, cutting holes in what is
        // already on the canvas.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.clearPaint = paint;
        this.shape = ShapeAppearance.HALF.create();
        Paint paint2 = new Paint();
        paint2.setColor(0xFF0000FF);
        paint2.setStyle(Paint.Style.FILL);
        this.fillPaint = paint2;
    }

    public StyleHolder(Context context) {
        // Resolves the materialCalendarStyle theme attribute to a style and reads the menuAttrs
        // styleable from it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttrs.resolveOrThrow(R.attr.materialCalendarStyle, context, CalendarFragment.class.getCanonicalName()).data, StyleableAttrs.menuAttrs);
        // Each slot is built from the resource id at a fixed index, or 0 when the attribute is
        // absent; index 7 is read as a color list instead.
        this.textPaint = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(4, 0));
        this.items = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(2, 0));
        this.pending = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(3, 0));
        this.bounds = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList colors = com.google.android.material.resources.MaterialResources.getColorStateList(context, obtainStyledAttributes, 7);
        this.path = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(9, 0));
        this.clearPaint = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(8, 0));
        this.shape = ItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.fillPaint = paint;
        // fillPaint takes the color list's default color.
        paint.setColor(colors.getDefaultColor());
        // The TypedArray is recycled only after every index has been read.
        obtainStyledAttributes.recycle();
    }

    public StyleHolder(String textPaint, String pending, ArrayList items, String bounds, String path, String clearPaint, String shape, EntryInfo fillPaint) {
        this.textPaint = textPaint;
        this.pending = pending;
        this.items = items;
        this.bounds = bounds;
        this.path = path;
        this.clearPaint = clearPaint;
        this.shape = shape;
        this.fillPaint = fillPaint;
    }
}
