/*
 * Groups unrelated static helpers with no shared state: picking a Material corner treatment by
 * family, drawing a drawable resource into a bitmap, rotating a bitmap, a travel emoji table and
 * an identity-hash string. loadBitmap reads resources through the context that AppContext.get()
 * returns. Each row of travelEmojis holds the emoji at index 0 and one or two lowercase keywords
 * after it, so a keyword search must start at index 1 of every row. Rows differ in length, so a
 * reader cannot assume a fixed row size.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Shared helpers (several roles under one name; add members by role). */
public final class StackBlur {
    private StackBlur() {
    }

    /** Draws a drawable resource (vector or bitmap) into a new bitmap of its intrinsic size. */
    /** The corner treatment of a corner family: 1 is cut, any other family rounded. */
    public static com.google.android.material.shape.CornerTreatment createCornerTreatment(int family) {
        // Only family 1 gives a cut corner; 0, 2 or any other value gives a rounded one. A new
        // treatment object is made on every call.
        return family == 1 ? new com.google.android.material.shape.CutCornerTreatment()
                : new com.google.android.material.shape.RoundedCornerTreatment();
    }

    public static Bitmap loadBitmap(int resId) {
        // The lookup goes through AppCompatResources, so vector drawable resources load as well as
        // bitmaps.
        Drawable drawable = AppCompatResources.getDrawable(AppContext.get(), resId);
        // Drawables with no intrinsic size, such as plain color drawables, report -1. Taking the
        // max with 1 keeps createBitmap from getting a zero or negative size, so such a drawable
        // yields a 1 x 1 bitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        // ARGB_8888 keeps an alpha channel, so the transparent parts of the drawable stay
        // transparent in the result.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints into its bounds, so the bounds must be set before draw; here they
        // cover the whole bitmap.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The bitmap rotated by degrees around (px, py); the source is recycled when recycle is set and
     * a new bitmap was made. 0 degrees returns the source.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees, float px, float py, boolean recycle) {
        // Zero returns the very same object and never recycles it, even when recycle is set; a
        // full turn such as 360 still goes through createBitmap and yields a copy.
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        // The result is sized to the rotated bounds, so a 100 x 50 bitmap turned 90 degrees comes
        // out 50 x 100. The final true filters the pixels, which smooths angles that are not
        // multiples of 90.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself, and recycling it then would destroy the
        // returned bitmap, so references are compared first.
        if (recycle && rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /** Emoji table for EmojiData2: each row is the emoji, then its keywords. */
    public static final String[][] travelEmojis = {
            {"\ud83d\ude97", "automobile", "car"},
            {"\ud83d\ude95", "taxi"},
            {"\ud83d\ude99", "sport utility vehicle"},
            {"\ud83d\ude8c", "bus"},
            {"\ud83d\ude8e", "trolleybus"},
            {"\ud83c\udfce\ufe0f", "racing car"},
            {"\ud83d\ude93", "police car"},
            {"\ud83d\ude91", "ambulance"},
            {"\ud83d\ude92", "fire engine"},
            {"\ud83d\ude90", "minibus"},
            {"\ud83d\ude9a", "delivery truck"},
            {"\ud83d\ude9c", "tractor"},
            {"\ud83d\udef5", "motor scooter"},
            {"\ud83c\udfcd\ufe0f", "motorcycle"},
            {"\ud83d\udeb2", "bicycle", "bike"},
            {"\ud83d\udef4", "kick scooter"},
            {"\ud83d\udea8", "police car light"},
            {"\ud83d\ude83", "railway car"},
            {"\ud83d\ude84", "high-speed train"},
            {"\ud83d\ude85", "bullet train"},
            {"\ud83d\ude82", "locomotive"},
            {"\ud83d\ude87", "metro"},
            {"\ud83d\ude89", "station"},
            {"\u2708\ufe0f", "airplane", "plane"},
            {"\ud83d\udeeb", "airplane departure"},
            {"\ud83d\udeec", "airplane arrival"},
            {"\ud83d\ude81", "helicopter"},
            {"\ud83d\ude80", "rocket"},
            {"\ud83d\udef8", "flying saucer", "ufo"},
            {"\u26f5", "sailboat"},
            {"\ud83d\udea4", "speedboat"},
            {"\ud83d\udef3\ufe0f", "passenger ship"},
            {"\ud83d\udea2", "ship"},
            {"\u2693", "anchor"},
            {"\u26fd", "fuel pump"},
            {"\ud83d\udea6", "vertical traffic light"},
            {"\ud83d\uddfa\ufe0f", "world map"},
            {"\ud83d\uddfd", "statue of liberty"},
            {"\ud83d\uddfc", "tokyo tower"},
            {"\ud83c\udff0", "castle"},
            {"\ud83c\udfef", "japanese castle"},
            {"\ud83c\udfa1", "ferris wheel"},
            {"\ud83c\udfa2", "roller coaster"},
            {"\ud83c\udfa0", "carousel horse"},
            {"\u26f2", "fountain"},
            {"\ud83c\udfd6\ufe0f", "beach with umbrella", "beach"},
            {"\ud83c\udfdd\ufe0f", "desert island"},
            {"\ud83c\udfdc\ufe0f", "desert"},
            {"\ud83c\udf0b", "volcano"},
            {"\u26f0\ufe0f", "mountain"},
            {"\ud83c\udfd4\ufe0f", "snow-capped mountain"},
            {"\ud83c\udfd5\ufe0f", "camping"},
            {"\u26fa", "tent"},
            {"\ud83c\udfe0", "house", "home"},
            {"\ud83c\udfe1", "house with garden"},
            {"\ud83c\udfe2", "office building"},
            {"\ud83c\udfe5", "hospital"},
            {"\ud83c\udfe6", "bank"},
            {"\ud83c\udfe8", "hotel"},
            {"\ud83c\udfeb", "school"},
            {"\u26ea", "church"},
            {"\ud83d\udd4c", "mosque"},
            {"\ud83c\udf05", "sunrise"},
            {"\ud83c\udf04", "sunrise over mountains"},
            {"\ud83c\udf03", "night with stars"},
            {"\ud83c\udf06", "cityscape at dusk"},
            {"\ud83c\udf09", "bridge at night"},
            {"\ud83c\udf0c", "milky way"},
    };

    /** The identity hash of obj in hex, as used to tell instances apart in toString. */
    public static String hexAddress(Object obj) {
        // Identity hash codes are not guaranteed to be unique, so two live objects can print the
        // same text; the result tells instances apart only as a hint.
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
