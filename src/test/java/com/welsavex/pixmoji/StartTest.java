/*
 * Two Robolectric tests of app startup. The first launches MainActivity from the launcher intent
 * and checks the manifest's Application class, three tabs and one catalogue row per ColorCategory;
 * it then clicks the first row and checks the activity started and the last logged analytics
 * event. The second places an emoji widget, seeds one database row for it off the main thread and
 * leaves only EmojiAWP registered and listed as installed. It then checks that pausing and
 * resuming MainActivity makes the widget show the stored emoji.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.onlyProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.EmojiWidget;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.activity.MainActivity;
import com.welsavex.pixmoji.app.PixmojiWidgetsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Job 1: the app starts as Android starts it and the main screen shows its tabs and the widget catalogue. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTabsAndCatalogueWhoseRowsOpenTheirScreens() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Null here would mean the manifest declares no launcher activity for this package.
        assertNotNull(launcher);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(PixmojiWidgetsApp.class, activity.getApplication().getClass());

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());

        RecyclerView catalogue = findList(activity.findViewById(R.id.viewPager));
        assertNotNull(catalogue);
        catalogue.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Laid out 1080 px wide and up to 20000 px tall, so rows become child views; with no
        // scrolling, child 0 is the row at adapter position 0.
        catalogue.layout(0, 0, 1080, catalogue.getMeasuredHeight());
        assertEquals(ColorCategory.values().length, catalogue.getAdapter().getItemCount());

        catalogue.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The first row's click must start the activity class that the first ColorCategory returns
        // from getClazz.
        assertEquals(ColorCategory.values()[0].getClazz().getName(), started.getComponent().getClassName());
        java.util.List<FirebaseAnalytics.Event> events =
                FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        // Only the most recent event is checked, so any events logged earlier during startup do
        // not affect the result.
        assertEquals("click_widget_item", events.get(events.size() - 1).name);
    }

    @Test
    public void aLaterResumeRedrawsThePlacedWidgets() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
        // createWidget returns the new widget id and gives the widget the empty emoji layout as
        // its first view.
        int id = shadowOf(manager).createWidget(EmojiAWP.class, R.layout.emoji_widget_empty);
        EmojiWidget row = new EmojiWidget(0L, id);
        row.emoji = "\uD83C\uDF1F";
        // The database outlives one test's Application: rows of earlier tests' widget ids go first.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.getDefault().emojiDao().deleteAll(AppDatabase.getDefault().emojiDao().getAll());
            // The delete and insert run on another thread because the DAOs refuse the main thread;
            // get() blocks until they finish, so the row exists before the activity starts and a
            // failure fails the test.
            return AppDatabase.getDefault().emojiDao().insert(row);
        }).get();
        onlyProvider(app, EmojiAWP.class);
        // The installed providers the system lists (Robolectric doesn't read them from the manifest).
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName(app, EmojiAWP.class);
        shadowOf(manager).addInstalledProvidersForProfile(null, info);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Setup has already resumed once; pause then resume drives a second onResume, which the
        // test expects to refresh the placed widgets.
        main.pause().resume();
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each round,
        // because the redraw reads the database in the background and posts back; the loop stops
        // as soon as emoji text appears.
        for (int i = 0; i < 100 && emojiText(manager, id) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("\uD83C\uDF1F", emojiText(manager, id));
    }

    /**
     * Returns null while the widget's current view has no emoji_tv, so the caller can poll until
     * the redraw replaces the view.
     */
    private static String emojiText(android.appwidget.AppWidgetManager manager, int id) {
        android.widget.TextView text = shadowOf(manager).getViewFor(id).findViewById(R.id.emoji_tv);
        return text != null ? text.getText().toString() : null;
    }

    /**
     * Unlike the search in Start, this one requires an adapter, so an unbound RecyclerView is
     * skipped. The pager's internal RecyclerView is excluded because its adapter holds the pages,
     * not the catalogue.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
