/*
 * One class that serves several roles, chosen by the type code and the object held in delegate: a
 * logging fan-out, a latch releaser, a consumer, a bitmap-saving function and a keyboard helper.
 * Constructors set type 8 for a SqliteOpenHelper, 17 for a view group's overlay and 12 for a
 * thread pool; the others take the type from the caller. Each method casts delegate to the class
 * it needs, so a non-null delegate of another class fails with ClassCastException.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.welsavex.pixmoji.widget.special_days.SpecialDaysAWP;
import com.welsavex.pixmoji.widget.special_days.activity.SpecialDaysEditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MultiWrapper implements ResultCallback, IoFunction, ResultListener, ErrorCallback, Action {

    public final int type;
    
    public Object delegate;

    /** A listener told about the delegate's changes (a PositionListener for position changes). */
    public Object listener;

    public MultiWrapper(int type, Object value) {
        this.type = type;
        delegate = value;
    }

    public MultiWrapper(SqliteOpenHelper openHelper) {
        type = 8;
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.delegate = openHelper;
    }

    /**
     * The flag is ignored and delegate stays null, so only methods that never read delegate, or
     * that accept null such as hideKeyboard, fit this instance.
     */
    public MultiWrapper(int classType, boolean thrown) {
        type = classType;
    }

    public MultiWrapper(ViewGroup group) {
        type = 17;
        delegate = group.getOverlay();
    }

    public MultiWrapper(NamedThreadFactory threadFactory) {
        type = 12;
        // No core threads, no upper bound and a SynchronousQueue: each task goes straight to an
        // idle thread or a new one, and idle threads end after 60 seconds.
        delegate = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue(),
                threadFactory);
    }

    /**
     * Each log method forwards the call to every logger in Logger2.loggers, giving each its own
     * copy of args so one logger cannot alter what the next receives; the Throwable-only variants
     * pass the exception with nothing to copy.
     */
    public void logWarning(String s, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logWarning(s, args2);
        }
    }

    public void logError(Exception e, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logError(e, args2);
        }
    }

    public void logThrowable(Throwable e) {
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            logger.logThrowable(e);
        }
    }

    public void logVerbose(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logVerbose(args2);
        }
    }

    public void logInfo(String s, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logInfo(s, args2);
        }
    }

    public void logDebug(String s, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logDebug(s, args2);
        }
    }

    public void logException(Exception e) {
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            logger.logException(e);
        }
    }

    public void logWithCause(Throwable e, String s, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logWithCause(e, s, args2);
        }
    }

    /**
     * run, onResult and onError each count the latch down once, so a waiting thread is released
     * whether the work finishes, yields a result or fails.
     */
    @Override
    public void run() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case 2: {
                final Integer numBirthdayToday = (Integer) object;
                // Reloads events for the fragment's selected date unless the value is exactly 2,
                // and a null value also reloads; state must already be set or Intrinsics throws an
                // uninitialized-property exception.
                if (numBirthdayToday == null || numBirthdayToday.intValue() != 2) {
                    SpecialDaysCalendarFragment fragment = (SpecialDaysCalendarFragment) delegate;
                    CalendarState stateVar = fragment.state;
                    if (stateVar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("state");
                        throw null;
                    }
                    fragment.loadEventsForDate(stateVar.selectedDate);
                    return;
                }
                return;
            }
            case 3:
                // The incoming Integer is not used; the widget is pinned for SpecialDaysAWP with
                // the fixed arguments null and 12.
                Integer appwidgetId = (Integer) object;
                AppWidgetPinHelper appComponent = AppComponent.getInstance();
                AppWidgetPinHelper.pinWidgetWithDefaults(appComponent, (SpecialDaysEditorActivity) delegate, SpecialDaysAWP.class, null, 12);
                return;
            default:
                Integer widgetId = (Integer) object;
                // Every other type refreshes the WidgetsFragment unless the value is exactly 1.
                if (widgetId == null || widgetId.intValue() != 1) {
                    ((WidgetsFragment) delegate).refresh();
                    return;
                }
                return;
        }
    }

    @Override
    public void onResult(Object object) {
        // Counts down the latch a waiting thread holds.
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void onError(Exception e) {
        ((CountDownLatch) delegate).countDown();
    }

    /**
     * Writes the bitmap as a JPEG at the quality from TexturePopupActivity into the cache's
     * Wallpaper folder and returns the Uri from FileUriUtils.file2Uri.
     */
    @Override
    public Object apply(Object obj) throws IOException {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNull(bitmap);
        int quality = ((TexturePopupActivity) delegate).getQuality();
        // A 36-character UUID minus its 4 dashes, lower-cased in Locale.ROOT, gives a 32-character
        // name, then ".jpg" is appended.
        String randomUUID = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "toString(...)");
        String replace = StringUtil.replace(randomUUID, "-", "");
        Locale locale = Locale.ROOT;
        String lowerCase = replace.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String concat = lowerCase.concat(".jpg");
        Context context = AppContext.get();
        File dir = new File(context.getCacheDir(), "Wallpaper");
        // mkdirs runs only when the folder is absent, and failing to create it throws.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new RuntimeException("AndroidShareManager.getShareFile create failed.");
        }
        File file = new File(dir, concat);
        OutputStream newOutputStream = Files.newOutputStream(file.toPath());
        Uri uri = null;
        try {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, newOutputStream)) {
                uri = FileUriUtils.file2Uri(file);
                Intrinsics.checkNotNullExpressionValue(uri, "file2Uri(...)");
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(newOutputStream, th);
            }
        }
        // On the normal path the stream is closed once; a false return from compress leaves uri
        // null, which leads to the RuntimeException below.
        Closeables.closeFinally(newOutputStream, null);
        if (uri == null) {
            throw new RuntimeException("IconEditorManager.saveIcon:compress = false");
        }
        return uri;
    }

    /**
     * delegate is the view holding focus and a null view does nothing; its window token tells the
     * input method which window's keyboard to hide.
     */
    public void hideKeyboard() {
        View focusView = (View) delegate;
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }


}
