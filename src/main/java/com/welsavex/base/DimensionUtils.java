/*
 * Stateless helpers: a family of dp-to-pixel aliases that all end in one TypedValue conversion,
 * plus clipboard copying and a process-name lookup.
 */
package com.welsavex.base;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import java.io.FileInputStream;

/** dp to pixel conversions, the clipboard and the current process name. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float dpToFloat(float dp) {
        // Uses the system display metrics rather than a Context's, so a density set on an
        // activity's configuration does not apply; at density 2.0, 4.5dp gives 9.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** dp in pixels, rounded to the nearest whole pixel. */
    public static int dpToPx(float dp) {
        // Math.round rounds halves up: at density 1.5, 3dp is 4.5px and becomes 5.
        return Math.round(dpToFloat(dp));
    }

    // Kotlin callers pass Int literals, which Kotlin does not widen to Float.
    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPx(Number dp) {
        // Any Number is accepted through its floatValue, so a large long or a precise double loses
        // precision.
        return dpToPx(dp.floatValue());
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToInt(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPxInt(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static float dpToPxF(float dp) {
        return dpToFloat(dp);
    }

    public static float toPixels(float dp) {
        return dpToFloat(dp);
    }

    /** Puts text on the clipboard as plain text. */
    public static void copyText(String text) {
        Context context = AppContext.get();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service is ignored without error.
        if (clipboard != null) {
            // The clip gets a null label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /** The name of this process; the app's main process is named after its package. */
    public static String currentProcessName() {
        // Application.getProcessName exists from API 28; a null or empty result falls through to
        // reading the proc file.
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            // Only one read of at most 256 bytes is made, so a longer name is cut off.
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            // The command line separates its arguments with zero bytes, so the name ends at the
            // first one; an empty file makes read return -1, the loop never runs and null is
            // returned.
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end) : null;
        } catch (Exception e) {
            // Any failure to open or read yields null instead of an exception.
            return null;
        }
    }

    /** The converter that ends subscriptions with scope (AutoDisposers.bind). */
    public static LifecycleHolder autoDisposable(LifecycleScope scope) {
        return AutoDisposers.bind(scope);
    }
}
