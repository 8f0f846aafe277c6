/*
 * Covers the tap actions of the emoji widget: ActionConfigActivity builds an action from a spinner
 * choice and its text fields and returns it as "EXTRA_ACTION", the editor stores it as JSON in the
 * row's actionConfig, and EmojiAWP draws the widget with the tap bound to its background view. A
 * tap is checked through the activity the application starts. Before each test, every other widget
 * provider is unregistered and all tables are cleared. An invalid email is shown to keep the form
 * open with no result.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.welsavex.base.ActionConfig;
import com.welsavex.base.EmojiWidget;
import com.welsavex.base.WidgetAction;
import com.welsavex.pixmoji.activity.ActionConfigActivity;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 15: the tap action chosen for a widget, stored in its row and run on a tap. */
@RunWith(RobolectricTestRunner.class)
public class WidgetActionsTest {
    /**
     * Read at construction; the receivers and started activities are checked through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests create widgets and read the drawn views through this manager's shadow.
     */
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Before
    public void emptyDatabase() throws Exception {
        // Robolectric hands an explicit broadcast to every receiver whose filter has its action, so
        // an update meant for EmojiAWP would reach the other providers too and they would draw over
        // the emoji widget. Android delivers it to EmojiAWP alone: only that provider stays.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver instanceof AppWidgetProvider && !(receiver instanceof EmojiAWP)) {
                app.unregisterReceiver(receiver);
            }
        }
        // The database outlives a test's application: each test starts from empty tables.
        offMain(() -> {
            AppDatabase.getDefault().clearAllTables();
            return true;
        });
    }

    @Test
    public void openUrlSetInTheEmojiEditorIsStoredAndATapOpensTheUrl() throws Exception {
        // The app can then treat pinning a widget as available.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        int id = shadowOf(manager).createWidget(EmojiAWP.class, R.layout.emoji_widget_empty);
        EmojiEditorActivity editor = Robolectric.buildActivity(EmojiEditorActivity.class,
                new Intent(app, EmojiEditorActivity.class).putExtra("appWidgetId", id)).setup().get();
        // The editor loads the widget row in the background; the test waits until it has the id
        // that was passed in.
        waitUntil(() -> editor.data.widget.widgetId == id);

        // This tap opens the action form for a result.
        editor.findViewById(R.id.task_iv).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActionConfigActivity.class.getName(), open.getComponent().getClassName());
        ActionConfigActivity form = Robolectric.buildActivity(ActionConfigActivity.class, open).setup().get();
        choose(form, WidgetAction.OPEN_URL);
        // fieldViews holds the form's inputs keyed by field name; the OPEN_URL type has a "url"
        // field.
        form.fieldViews.get("url").setText("https://example.org");
        form.findViewById(R.id.btn_save).performClick();
        // A valid form finishes at once with RESULT_OK.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Hands the form's result intent back to the editor, as the system does when the form
        // closes.
        shadowOf(editor).receiveResult(open, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        editor.findViewById(R.id.save_btn).performClick();
        // The stored form: the type name, and the values keyed by field name.
        String json = "{\"type\":\"OPEN_URL\",\"values\":{\"url\":\"https://example.org\"}}";
        waitUntil(() -> {
            // The row is written in the background, so this read is repeated until it holds the
            // expected JSON.
            EmojiWidget row = offMain(() -> AppDatabase.getDefault().emojiDao().findByWidgetId(id));
            return row != null && json.equals(row.actionConfig);
        });

        Intent started = tapWidget(id);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The tap opens ACTION_VIEW with the stored address as its data.
        assertEquals("https://example.org", started.getDataString());
    }

    @Test
    public void dialAndOpenEditorActionsRunFromThePlacedWidget() throws Exception {
        // The number typed into the "phone" field comes back in a tel: URI.
        int dialId = placeWithAction(WidgetAction.DIAL_PHONE, "phone", "123");
        Intent dial = tapWidget(dialId);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());

        // This action has no fields, so no key or value is passed and no text is set.
        int editorId = placeWithAction(WidgetAction.OPEN_WIDGET_EDITOR, null, null);
        Intent edit = tapWidget(editorId);
        assertEquals(EmojiEditorActivity.class.getName(), edit.getComponent().getClassName());
        // The editor started by the tap gets this widget's id; the default of 0 would show the
        // extra is missing.
        assertEquals(editorId, edit.getIntExtra("appWidgetId", 0));
    }

    @Test
    public void anInvalidEmailIsRefusedWithItsMessage() {
        // Built with no intent; the form needs none to check its input.
        ActionConfigActivity form = Robolectric.buildActivity(ActionConfigActivity.class).setup().get();
        choose(form, WidgetAction.SEND_EMAIL);
        EditText address = form.fieldViews.get("send_email");
        address.setText("not-an-email");
        form.findViewById(R.id.btn_save).performClick();
        // Lets the error message and the toast be shown before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        String message = app.getString(R.string.action_email_error_invalid);
        assertEquals(message, String.valueOf(address.getError()));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // A refused form stays open and sets no result intent.
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getResultIntent());
    }

    /** Builds the action in the form, stores it in a new emoji row of a placed widget and draws it. */
    private int placeWithAction(WidgetAction type, String key, String value) throws Exception {
        ActionConfigActivity form = Robolectric.buildActivity(ActionConfigActivity.class).setup().get();
        choose(form, type);
        if (key != null) {
            // The key must be a field of the chosen type, or get returns null here.
            form.fieldViews.get(key).setText(value);
        }
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The parcelable action that the form returns.
        Object action = shadowOf(form).getResultIntent().getParcelableExtra("EXTRA_ACTION");

        int id = shadowOf(manager).createWidget(EmojiAWP.class, R.layout.emoji_widget_empty);
        EmojiWidget row = new EmojiWidget(0L, id);
        row.emoji = "\uD83D\uDE00";
        // The action is stored in the row as its toString.
        row.actionConfig = action.toString();
        offMain(() -> AppDatabase.getDefault().emojiDao().insert(row));
        // An explicit update for this one id makes EmojiAWP draw the new row; setUp has removed
        // the other providers so none of them draws over it.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, EmojiAWP.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        return id;
    }

    /** Waits for the drawn widget, taps its background and returns the activity the tap started. */
    private Intent tapWidget(int id) throws Exception {
        waitUntil(() -> {
            // The widget counts as drawn only once its background view has a click listener bound.
            View bg = shadowOf(manager).getViewFor(id).findViewById(R.id.emoji_bg_iv);
            return bg != null && bg.hasOnClickListeners();
        });
        // Clears earlier starts so the activity returned is the one this tap started.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(manager).getViewFor(id).findViewById(R.id.emoji_bg_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    private static void choose(ActionConfigActivity form, WidgetAction type) {
        Spinner spinner = form.findViewById(R.id.action_type_spinner);
        // The spinner position is the type's index in WidgetAction.getEntries(), so the spinner's
        // entries must be in that order.
        spinner.setSelection(WidgetAction.getEntries().indexOf(type));
        // Gives the spinner's selection callback time to run before the form is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The spinner's listener has built the type's fields and made it the current action.
        assertEquals(type, ((ActionConfig) form.actionHistory.state).type);
    }
}
