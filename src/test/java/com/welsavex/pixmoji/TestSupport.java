/*
 * Static helpers shared by the tests. freshProcess and forgetActivitiesExcept use reflection to
 * clear static state that lasts between tests in one JVM, and onlyProvider narrows widget
 * broadcasts to a single provider. idle, settle, tap and waitUntil drive the main looper while
 * background threads finish and post back. offMain blocks on a fresh executor for database work,
 * and themeOptionRow finds a theme row by its ThemeOption tag.
 */
package com.welsavex.pixmoji;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;

import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.QuoteCache;
import com.welsavex.base.ThemeOption;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** What the tests share: the main looper, widget broadcasts as Android routes them, and a fresh process. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * Clears what one JVM carries from an earlier test and a new process would not: FileProvider's
     * roots (they would point at an earlier test's files dir) and the quote cache's in-flight flags
     * (their answer was posted to a main looper that has since been reset).
     */
    static void freshProcess() throws Exception {
        // The private static cache is reached by name through reflection and cleared in place, so
        // FileProvider has to build its roots again when it is next used.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        QuoteCache quotes = LifecycleBinder.getQuoteCache();
        // All three are reset together, so the cache looks as if it had never been asked: not
        // requesting, not loading and holding no list.
        quotes.isRequesting = false;
        quotes.isLoadingCache = false;
        quotes.cacheList = null;
    }

    /**
     * Forgets the activities of earlier tests, which were never destroyed: a night-mode change
     * recreates every activity that AppCompat still holds, as if they were alive.
     */
    @SuppressWarnings("unchecked")
    static void forgetActivitiesExcept(AppCompatActivity alive) throws Exception {
        java.lang.reflect.Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        field.setAccessible(true);
        Collection<WeakReference<AppCompatDelegate>> delegates = (Collection<WeakReference<AppCompatDelegate>>) field.get(null);
        // Removes every entry whose delegate is not the live activity's, including references
        // already cleared by the garbage collector, because their get() returns null.
        delegates.removeIf(ref -> ref.get() != alive.getDelegate());
    }

    /**
     * Robolectric hands an explicit broadcast to every receiver whose filter takes its action,
     * where Android hands it to the named component only: the other widget providers are
     * unregistered, so that an update sent to the provider under test reaches it alone.
     */
    static void onlyProvider(Application app, Class<?> provider) {
        // Iterates over a copy, so unregistering inside the loop does not change the list being
        // walked.
        for (ShadowApplication.Wrapper wrapper : new ArrayList<>(shadowOf(app).getRegisteredReceivers())) {
            if (wrapper.broadcastReceiver instanceof android.appwidget.AppWidgetProvider
                    && wrapper.broadcastReceiver.getClass() != provider) {
                app.unregisterReceiver(wrapper.broadcastReceiver);
            }
        }
    }

    static void idle() {
        // Moves the main looper's clock on by 20 ms and runs everything due within it, including
        // short delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Taps past the editors' 500 ms double-tap guard. The guard reads the wall clock, so the tap
     * waits 0.6 s of real time; the main looper's clock is moved on as far, for posted work.
     */
    static void tap(View view) {
        // The real sleep satisfies the wall-clock guard; advancing the looper clock by the same
        // 600 ms makes delayed posts timed against it due as well.
        sleep(600);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // performClick returns false when no click listener ran, which fails the test here.
        assertTrue(view.performClick());
        settle();
    }

    /** Runs the main looper a few times over 0.1 s, for work that background threads post to it. */
    static void settle() {
        // Five rounds of idling, each followed by a 20 ms real sleep, give background threads time
        // to post; the final idle runs whatever the last sleep let in.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    /** Idles the main looper until the condition holds (background Rx work included), at most 10 s. */
    static void waitUntil(Condition condition) {
        // The condition is always tried at least once. An exception it throws fails the test at
        // once and is not retried.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            // Each round takes at least 20 ms of real time and moves the looper clock on by 20 ms
            // through idle.
            sleep(20);
        }
    }

    /** Database work runs off the main thread, as the app's own does. */
    static <T> T offMain(Callable<T> work) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // A failure of the work arrives as an ExecutionException and is rethrown as an
            // AssertionError; shutting down in finally lets the executor's thread end.
            return executor.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            executor.shutdown();
        }
    }

    /**
     * The row of a theme list whose tag is the ThemeOption of that kind (-2 transparent background,
     * -3 custom theme).
     */
    static View themeOptionRow(View view, int kind) {
        // Searches depth-first, the given view included, and returns the first view whose tag is a
        // ThemeOption with this id; returns null when none matches.
        if (view.getTag() instanceof ThemeOption && ((ThemeOption) view.getTag()).id == kind) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = themeOptionRow(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
