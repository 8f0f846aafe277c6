/*
 * Base for parcelable gradient styles: it stores colours and style, maps variant to a
 * GradientDrawable orientation, and builds a linear shader along that orientation. The parcel
 * constructor reads colors, style, variant and themeExtra after the superclass part, in exactly
 * the order writeToParcel writes them. enabled and paint are not parcelled, so after unparcelling
 * they are false and null.
 */
package com.welsavex.base;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;

/**
 * A gradient style: colours, a style (0 linear, 2 sweep, other values radial) and a variant that
 * picks the direction among the eight of GradientDrawable.Orientation (each a 45 degree step).
 */
public abstract class Decoration extends BaseParcelable {
    /** The directions a variant picks from, in GradientDrawable.Orientation order. */
    public static final GradientDrawable.Orientation[] variants = GradientDrawable.Orientation.values();

    public final int[] colors;
    public final int style;
    public int variant;
    public int themeExtra;
    /** Draws the style indicator over a preview when set. */
    public boolean enabled;
    /** Paint kept by the views that draw this style. */
    public Paint paint;

    public Decoration(int[] colors, int style) {
        this.colors = colors;
        this.style = style;
    }

    public Decoration(Parcel parcel) {
        super(parcel);
        this.colors = parcel.createIntArray();
        this.style = parcel.readInt();
        this.variant = parcel.readInt();
        this.themeExtra = parcel.readInt();
    }

    public final GradientDrawable.Orientation direction() {
        // floorMod keeps any int in range, negatives included: with 8 orientations, variant 9
        // gives index 1 and variant -1 gives index 7.
        return variants[Math.floorMod(variant, variants.length)];
    }

    public final int style() {
        return style;
    }

    @Override
    public final int[] a() {
        return colors;
    }

    @Override
    public final int b() {
        // Returns one of two fixed values, depending on whether FileUriUtils judges the colours
        // light.
        return FileUriUtils.isLightGradient(colors) ? -16777216 : -1;
    }

    /** A linear shader along direction() over a width x height area. */
    public final Shader createShader(int width, int height) {
        float[] line = line(direction(), width, height);
        // Null positions spread the colours evenly along the line, and CLAMP extends the end
        // colours beyond it.
        return new LinearGradient(line[0], line[1], line[2], line[3], colors, null, Shader.TileMode.CLAMP);
    }

    /** Start and end points (x0, y0, x1, y1) of a direction over a width x height area. */
    public static float[] line(GradientDrawable.Orientation orientation, float w, float h) {
        switch (orientation) {
            case TR_BL: return new float[]{w, 0, 0, h};
            case RIGHT_LEFT: return new float[]{w, 0, 0, 0};
            case BR_TL: return new float[]{w, h, 0, 0};
            case BOTTOM_TOP: return new float[]{0, h, 0, 0};
            case BL_TR: return new float[]{0, h, w, 0};
            case LEFT_RIGHT: return new float[]{0, 0, w, 0};
            case TL_BR: return new float[]{0, 0, w, h};
            // TOP_BOTTOM falls to the default case: a vertical line from (0, 0) to (0, h).
            default: return new float[]{0, 0, 0, h};
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeIntArray(colors);
        parcel.writeInt(style);
        parcel.writeInt(variant);
        parcel.writeInt(themeExtra);
    }
}
