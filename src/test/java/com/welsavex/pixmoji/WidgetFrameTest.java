/*
 * Robolectric tests that drive the emoji widget from placement to drawing. A widget id is created
 * through the shadow AppWidgetManager, a configure screen is built with that id, and its result
 * and started intent are read back through ShadowActivity. Later tests insert a database row for
 * the id and send an update broadcast, then open the editor with a locked look. The database is
 * shared by all tests, so tests either clear it first or compare row counts. onlyProviderReceives
 * must run before an update broadcast is sent, or other providers also draw the id.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.welsavex.base.EmojiWidget;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiConfigureActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

/** The widget frame: configure screens, provider updates and the paid-content gate. */
@RunWith(RobolectricTestRunner.class)
public class WidgetFrameTest {
    @Test
    public void placingAWidgetOpensItsEditorWithTheId() {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(EmojiAWP.class, R.layout.emoji_widget_empty);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        ActivityController<EmojiConfigureActivity> controller =
                Robolectric.buildActivity(EmojiConfigureActivity.class, configure).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default of -1 can never equal the created id, so a missing extra fails the assertion
        // instead of matching.
        assertEquals(id, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // Only the first started intent is read, so the editor has to be the first activity the
        // screen starts.
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(EmojiEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(id, editor.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void everyConfigureScreenInTheManifestOpensADeclaredEditorWithTheId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> screens = app.getPackageManager().queryIntentActivities(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE), 0);
        // Pins the number of declared configure screens, so adding or removing one fails here
        // until this count is changed.
        assertEquals(9, screens.size());
        for (ResolveInfo screen : screens) {
            // The QR code screen first looks up the widget's stored code (its own job's test).
            if (screen.activityInfo.name.endsWith("QrCodeConfigureActivity")) {
                continue;
            }
            // setClassName makes the intent explicit, so the screen under test is built rather
            // than any match.
            Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setClassName(app, screen.activityInfo.name)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42);
            // asSubclass throws ClassCastException if a declared configure screen is not an
            // Activity.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(screen.activityInfo.name).asSubclass(Activity.class), configure).setup().get();
            // The class name is the assertion message, so a failure names the screen.
            assertEquals(screen.activityInfo.name, Activity.RESULT_OK, shadowOf(activity).getResultCode());
            Intent editor = shadowOf(activity).getNextStartedActivity();
            // A non-null resolve means the started editor is declared in the manifest.
            assertNotNull(screen.activityInfo.name, app.getPackageManager().resolveActivity(editor, 0));
            assertEquals(42, editor.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        }
    }

    @Test
    public void aConfigureScreenWithoutAnIdCancels() {
        ActivityController<EmojiConfigureActivity> controller =
                Robolectric.buildActivity(EmojiConfigureActivity.class, new Intent()).setup();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void anUpdateBroadcastReachesTheProvidersOwnDrawing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(EmojiAWP.class, R.layout.emoji_widget_empty);
        // The database outlives one test's Application: rows of earlier tests' widget ids go first.
        offMain(() -> AppDatabase.getDefault().emojiDao().deleteAll(AppDatabase.getDefault().emojiDao().getAll()));
        EmojiWidget row = new EmojiWidget(0L, id);
        // This emoji is the text the drawn widget must show at the end.
        row.emoji = "\uD83D\uDE00";
        offMain(() -> AppDatabase.getDefault().emojiDao().insert(row));

        // The broadcast names EmojiAWP and carries only this id.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, EmojiAWP.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id});
        // Must come before sendBroadcast, or the other registered providers would also draw this
        // id.
        onlyProviderReceives(app, EmojiAWP.class);
        app.sendBroadcast(update);
        waitUntil(() -> {
            TextView text = shadowOf(manager).getViewFor(id).findViewById(R.id.emoji_tv);
            // The text view is null-checked because the widget's view can lack R.id.emoji_tv until
            // the provider has drawn it.
            return text != null && "\uD83D\uDE00".contentEquals(text.getText());
        });
    }

    @Test
    public void aLockedLookOpensThePaywallAndSavesNothing() throws Exception {
        EmojiWidget locked = new EmojiWidget(0L, 0);
        locked.emoji = "\uD83D\uDE00";
        // The test treats this themeId as a locked look: saving must open the paywall dialog and
        // store nothing.
        locked.themeId = Integer.MAX_VALUE;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmojiEditorActivity.class)
                .putExtra("emoji_data", locked);
        // Counting rows first keeps the final check valid whatever earlier tests left in the
        // shared database.
        int rowsBefore = offMain(() -> AppDatabase.getDefault().emojiDao().getAll()).size();
        EmojiEditorActivity editor = Robolectric.buildActivity(EmojiEditorActivity.class, intent).setup().get();
        editor.findViewById(R.id.save_btn).performClick();
        // Idling runs the work the click posted, so the dialog fragment is attached before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("PPDialog"));
        // The pause and second idle let a save started off the main thread finish and post back,
        // so a row it wrote would show in the count.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rowsBefore, offMain(() -> AppDatabase.getDefault().emojiDao().getAll()).size());
        assertFalse(editor.isFinishing());
    }

    /**
     * Android hands an explicit broadcast to the receiver it names only; Robolectric hands it to every
     * receiver whose filter has the action, and the other providers would draw this id too. They are
     * taken off for the test.
     */
    static void onlyProviderReceives(Application app, Class<?> provider) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Only AppWidgetProvider receivers other than the named class are removed. Other
            // receivers stay registered.
            if (wrapper.broadcastReceiver instanceof AppWidgetProvider && !provider.isInstance(wrapper.broadcastReceiver)) {
                app.unregisterReceiver(wrapper.broadcastReceiver);
            }
        }
    }
}
