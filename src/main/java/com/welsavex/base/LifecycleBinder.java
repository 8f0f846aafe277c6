/*
 * Collects static helpers used across the app: Kotlin-style argument and range checks,
 * lifecycle-scoped subscription binding that all funnels through bind, soft-keyboard show and
 * hide, drawable tinting, and home-screen widget RemoteViews setup for special-day events. The
 * methods keep no state of their own. The keyboard helpers read the input method service from
 * AppContext, and the widget helpers read the current theme and text size from AppConfig each time
 * they run.
 */
package com.welsavex.base;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RemoteViews;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import androidx.lifecycle.Lifecycle;

/**
 * Declared abstract and holds only static members, so it is used without creating instances.
 */
public abstract class LifecycleBinder {
    /**
     * Runs block with receiver at once on the calling thread, with coroutine as its completion.
     * Returns the block's value, or the suspended marker when it suspends; a failure is thrown.
     */
    public static Object execute(kotlin.coroutines.Continuation coroutine, Object receiver, kotlin.jvm.functions.Function2 block) throws Throwable {
        return block.invoke(receiver, coroutine);
    }

    /**
     * Compares i3 bytes of bArr starting at i with bArr2 starting at i2, returning false at the
     * first mismatch; for i=2, i2=0, i3=3 it checks bArr[2..4] against bArr2[0..2]. Callers must
     * pass ranges that fit both arrays, and an i3 of zero or less returns true without reading
     * either array.
     */
    public static final boolean rangeEquals(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        Intrinsics.checkNotNullParameter(bArr, "");
        Intrinsics.checkNotNullParameter(bArr2, "");
        int i4 = 0;
        while (i4 < i3) {
            if (bArr[i4 + i] != bArr2[i4 + i2]) {
                return false;
            }
            i4++;
        }
        return true;
    }

    /**
     * Throws NullPointerException naming the other half of the entry when the key or the value is
     * null; a null key is reported before the value is checked.
     */
    public static void checkEntryNotNull(Object key, Object obj) {
        if (key == null) {
            String string = String.valueOf(obj);
            // Capacity 24 is exactly the length of the fixed prefix, so the builder only needs
            // room for the value text; the 26 below likewise covers both fixed parts of the value
            // message.
            StringBuilder sb = new StringBuilder(string.length() + 24);
            sb.append("null key in entry: null=");
            sb.append(string);
            throw new NullPointerException(sb.toString());
        }
        if (obj == null) {
            String string2 = String.valueOf(key);
            StringBuilder sb2 = new StringBuilder(string2.length() + 26);
            sb2.append("null value in entry: ");
            sb2.append(string2);
            sb2.append("=null");
            throw new NullPointerException(sb2.toString());
        }
    }

    public static void checkNonNegative(int i, String str) {
        if (i >= 0) {
            return;
        }
        // 40 leaves room for the 29-character fixed text plus the longest int, such as
        // -2147483648, so the builder does not grow.
        StringBuilder sb = new StringBuilder(str.length() + 40);
        sb.append(str);
        sb.append(" cannot be negative but was: ");
        sb.append(i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        // One test rejects a negative offset or count, since the OR of two longs is negative when
        // either is. The range must then fit: size 10, offset 4, count 7 fails because 10 - 4 = 6
        // < 7. Writing j - j2 < j3 instead of j2 + j3 > j keeps the sum from overflowing.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null value.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Accepts the LifecycleOwnerProvider subtype and delegates to bind, as scopeOf does; from
     * returns the scope alone without binding it.
     */
    public static LifecycleHolder holderFor(LifecycleOwnerProvider lifecycleOwnerProvider, Lifecycle.Event lifecycleEvent) {
        return bind(lifecycleOwnerProvider, lifecycleEvent);
    }

    /** Binds subscriptions to owner's lifecycle until the event, as AutoDisposers.bind(LifecycleScopes.from(..)). */
    public static LifecycleHolder bind(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event untilEvent) {
        return AutoDisposers.bind(LifecycleScopes.from(owner, untilEvent));
    }

    public static LifecycleHolder scopeOf(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event untilEvent) {
        return bind(owner, untilEvent);
    }

    public static LifecycleScope from(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event untilEvent) {
        return LifecycleScopes.from(owner, untilEvent);
    }

    /**
     * QuoteCache.LOCK holds a kotlin.Lazy, so the cache is created on the first call and the same
     * instance is returned afterwards.
     */
    public static QuoteCache getQuoteCache() {
        return (QuoteCache) ((kotlin.Lazy) QuoteCache.LOCK).getValue();
    }

    /**
     * When nothing has focus, a zero-sized EditText tagged keyboardTagView is added to the decor
     * view and given focus, so there is a view to hide the keyboard from. The tag lookup reuses
     * that EditText on later calls instead of adding another. A null activity or window makes the
     * call do nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            View currentFocus = window.getCurrentFocus();
            if (currentFocus == null) {
                View decorView = window.getDecorView();
                currentFocus = decorView.findViewWithTag("keyboardTagView");
                if (currentFocus == null) {
                    EditText editText = new EditText(window.getContext());
                    editText.setTag("keyboardTagView");
                    ((ViewGroup) decorView).addView(editText, 0, 0);
                    currentFocus = editText;
                }
                currentFocus.requestFocus();
            }
            hideSoftInput(currentFocus);
        }
    }

    public static void hideSoftInput(View view) {
        // A missing input method service makes this a no-op.
        InputMethodManager inputMethodManager = (InputMethodManager) AppContext.get().getSystemService("input_method");
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setupAddWidgetClick(int i, Context context, RemoteViews remoteViews) {
        Intent intent = new Intent();
        intent.setClass(context, EventEditActivity.class);
        intent.putExtra("appWidgetId", i);
        // The widget id is both the extra and the request code, so each widget gets its own
        // PendingIntent. With a shared request code, FLAG_UPDATE_CURRENT would give every widget
        // the extras of whichever widget was set up last.
        remoteViews.setOnClickPendingIntent(R.id.add_iv, PendingIntent.getActivity(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * The three tint helpers only forward to Drawable and keep no state.
     */
    public static void setTint(Drawable drawable, int i) {
        drawable.setTint(i);
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        drawable.setTintList(colorStateList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    /**
     * Fills one row of a widget list for event. The fill-in intent carries only event_id and is
     * merged into the pending-intent template set on the collection when the row is clicked.
     */
    public static void populateEventView(RemoteViews remoteViews, SpecialDayEvent event, boolean showDivider) {
        Intrinsics.checkNotNullParameter(event, "event");
        remoteViews.setTextViewText(R.id.content_tv, SpecialDayEvent.formatLabel(event));
        Intent intent = new Intent();
        intent.putExtra("event_id", event.id);
        remoteViews.setOnClickFillInIntent(R.id.content_tv, intent);
        ColorCategory type = ColorCategory.SPECIAL_DAYS;
        // The theme id is the first element of the pair that getDailyTheme returns for the
        // special-days category; when the theme has no color for that category, a fixed fallback
        // color is used.
        int themeId = ((Number) AppHelpers.getDailyTheme(type, AppConfig.getInstance().themeId, AppConfig.getInstance().themeExtra, null).first).intValue();
        Integer resolved = ThemeManager.getThemeColor(themeId, type);
        int color = resolved != null ? resolved : -16777216;
        remoteViews.setTextColor(R.id.content_tv, color);
        float f = AppConfig.getInstance().textSize;
        // Only the dp(31) part scales with the user's text size setting: a setting of 1.5 gives
        // 1.5 × dp(31) + dp(8), so dp(8) is always added on top.
        remoteViews.setTextViewTextSize(R.id.content_tv, 0, DimensionUtils.dp(31) * f + DimensionUtils.dp(8));
        // The divider reuses the text color at alpha 50 out of 255, and showDivider decides
        // whether the divider is shown.
        remoteViews.setInt(R.id.divider_iv, "setBackgroundColor", androidx.core.graphics.ColorUtils.setAlphaComponent(color, 50));
        remoteViews.setViewVisibility(R.id.divider_iv, showDivider ? 0 : 8);
    }

    /**
     * Makes the view focusable and focused before asking for the keyboard, then also calls
     * toggleSoftInput with fixed flags. new Handler() binds to the calling thread's looper, so
     * this must run on a thread that has one, such as the main thread.
     */
    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppContext.get().getSystemService("input_method");
        if (inputMethodManager == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        inputMethodManager.showSoftInput(view, 0, new android.os.ResultReceiver(new Handler()));
        inputMethodManager.toggleSoftInput(2, 1);
    }


}
