/*
 * Robolectric tests of the sticky-notes flow through the list, the editor, EmojiActivity and the
 * StickyNotesAWP widget. setUp turns on pin support, leaves StickyNotesAWP as the only registered
 * widget provider and empties the note table. Every activity opened through start is recorded, so
 * tearDown can end it. DAO calls go through off, which blocks on a background thread for the
 * result, and results of background work are awaited with waitUntil. rowAt forces a layout so that
 * a given adapter position has a bound view holder.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.StickyNotesDao;
import com.welsavex.base.StickyNotesData;
import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.activity.StickyNotesListActivity;
import com.welsavex.pixmoji.awp.StickyNotesAWP;
import com.welsavex.pixmoji.db.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Job 13: sticky notes listed, edited through EmojiActivity, shown on the home screen, deleted. */
@RunWith(RobolectricTestRunner.class)
public class StickyNotesTest {
    private Application app;
    private ShadowAppWidgetManager widgets;
    private StickyNotesDao dao;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The shadow manager reports pinning as supported for every test in this class.
        widgets.setRequestPinAppWidgetSupported(true);
        keepOnlyProvider(StickyNotesAWP.class);
        dao = AppDatabase.getDefault().stickyNotesDao();
        // The table is emptied before each test because the database outlives one test's
        // Application and the tests count rows exactly.
        off(() -> dao.deleteAll(dao.getAll()));
    }

    /**
     * Filled by start in launch order; activities built any other way are not in this list and are
     * not torn down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    // Ends the screens of the test, so their app-event subscriptions do not reach later tests.
    @After
    public void tearDown() {
        // Each controller goes through pause, stop and destroy in the order Android requires,
        // starting from the resumed state that setup left it in.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup drives create, start, resume and visible, so the returned activity is resumed with its
     * views attached; the controller is kept for tearDown.
     */
    private <A extends Activity> A start(Class<A> clazz, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(clazz, intent).setup();
        started.add(controller);
        return controller.get();
    }

    // Robolectric hands an explicit broadcast to every receiver whose filter matches (it ignores the
    // component); Android hands it only to the named provider. Only this job's provider stays.
    private void keepOnlyProvider(Class<?> provider) {
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            // Uses isInstance, so subclasses of the kept provider stay registered as well;
            // receivers that are not widget providers are never touched.
            if (w.broadcastReceiver instanceof AppWidgetProvider && !provider.isInstance(w.broadcastReceiver)) {
                w.context.unregisterReceiver(w.broadcastReceiver);
            }
        }
    }

    @Test
    public void notesAreListedEditedThroughEmojiActivityAndDeleted() {
        // "Call Ann" is held by a placed widget, "Buy milk" by none.
        int widgetId = widgets.createWidget(StickyNotesAWP.class, R.layout.sticky_notes_widget);
        // The second constructor argument is the widget id, as the later checks on the widget-held
        // note show; the first note passes 0, so no widget holds it.
        StickyNotesData milk = new StickyNotesData(0L, 0, 0);
        milk.content = "Buy milk";
        StickyNotesData ann = new StickyNotesData(0L, widgetId, 0);
        ann.content = "Call Ann";
        // The insert runs off the main thread and returns the generated id. The id is written back
        // so that the later getById calls and the editor's id comparison use the stored key.
        milk.id = off(() -> dao.insert(milk));
        ann.id = off(() -> dao.insert(ann));

        // The list shows both notes.
        StickyNotesListActivity list = start(StickyNotesListActivity.class, null);
        RecyclerView listRv = list.findViewById(R.id.list_rv);
        // The list loads its rows in the background, so the main looper is idled until both rows
        // reach the adapter.
        waitUntil(() -> listRv.getAdapter().getItemCount() == 2);
        List<String> shown = new ArrayList<>();
        // Rows are read by position without assuming an order; the check below needs only both
        // texts to be present.
        for (int i = 0; i < 2; i++) {
            shown.add(((TextView) rowAt(listRv, i).findViewById(R.id.text_tv)).getText().toString());
        }
        assertTrue(shown.toString(), shown.contains("Buy milk") && shown.contains("Call Ann"));

        // A tap on "Call Ann" opens the editor on that note.
        rowAt(listRv, shown.indexOf("Call Ann")).performClick();
        // Robolectric only records the started intent, so it is read from the shadow and launched
        // by hand through start.
        Intent editorIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(StickyNotesEditorActivity.class.getName(), editorIntent.getComponent().getClassName());
        StickyNotesEditorActivity editor = start(StickyNotesEditorActivity.class, editorIntent);
        TextView content = editor.findViewById(R.id.content_tv);
        assertEquals("Call Ann", content.getText().toString());

        // A tap on the text opens EmojiActivity; the typed text comes back into the note.
        content.performClick();
        // The editor starts EmojiActivity for a result and passes the note's current text in the
        // DATA extra, as the next checks confirm.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(EmojiActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("Call Ann", request.intent.getStringExtra("DATA"));
        EmojiActivity emoji = start(EmojiActivity.class, request.intent);
        ((EditText) emoji.findViewById(R.id.edit_text)).setText("Call Ann at 5");
        shadowOf(emoji).clickMenuItem(R.id.action_save);
        // Robolectric does not pass results between activities, so the intent that EmojiActivity
        // set on save is fed back to the editor as RESULT_OK against the original request.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(emoji).getResultIntent());
        assertEquals("Call Ann at 5", content.getText().toString());

        // Save updates the row and the placed widget.
        editor.findViewById(R.id.save_btn).performClick();
        // Saving writes the row on a background thread. The DAO is polled until the new text is
        // stored, and the row count then shows that the save updated the row rather than adding
        // one.
        waitUntil(() -> "Call Ann at 5".equals(off(() -> dao.getById(ann.id)).content));
        assertEquals(2, off(() -> dao.getAll()).size());
        // The widget update arrives separately from the row write, so it gets its own wait;
        // widgetText returns null for empty text, which keeps the wait going until the content is
        // set.
        waitUntil(() -> widgetText(widgetId) != null);
        assertEquals("Call Ann at 5", widgetText(widgetId));

        // A tap on the placed widget opens the editor on the note it holds.
        widgets.getViewFor(widgetId).findViewById(R.id.bg_iv).performClick();
        // The widget's click intent is started from the application context, so it is read from
        // the application's shadow, not from an activity's.
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(widgetId, tap.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        StickyNotesEditorActivity tapped = start(StickyNotesEditorActivity.class, tap);
        // The tapped editor loads the note for that widget id in the background; waiting on the id
        // confirms that it picked the note the widget holds.
        waitUntil(() -> tapped.data.data.id == ann.id);
        assertEquals("Call Ann at 5", ((TextView) tapped.findViewById(R.id.content_tv)).getText().toString());

        // Deleting "Buy milk" (held by no widget) removes its row.
        StickyNotesEditorActivity milkEditor = start(StickyNotesEditorActivity.class,
                new Intent(app, StickyNotesEditorActivity.class).putExtra("widget_data", off(() -> dao.getById(milk.id))));
        milkEditor.findViewById(R.id.delete_iv).performClick();
        // Deletion also runs off the main thread; getById returns null once the row is gone.
        waitUntil(() -> off(() -> dao.getById(milk.id)) == null);
        List<StickyNotesData> left = off(() -> dao.getAll());
        assertEquals(1, left.size());
        assertEquals("Call Ann at 5", left.get(0).content);
    }

    @Test
    public void paidLookIsGatedAndAnUnsavedNoteOfAPlacedWidgetAsksBeforeLeaving() {
        // A placed widget without a note opens the editor on a new note bound to it.
        int widgetId = widgets.createWidget(StickyNotesAWP.class, R.layout.sticky_notes_widget);
        // Only the widget id is passed, so the editor has to create a new note bound to it, as the
        // wait below checks.
        StickyNotesEditorActivity editor = start(StickyNotesEditorActivity.class,
                new Intent(app, StickyNotesEditorActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        waitUntil(() -> editor.data.data.widgetId == widgetId);

        // Unpaid, the transparent effect opens the paywall and nothing is stored.
        editor.data.data.content = "Gym";
        editor.data.data.isTransparentBgEffect = true;
        editor.findViewById(R.id.save_btn).performClick();
        // Idling the looper lets the paywall fragment commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("PPDialog"));
        // An empty table shows that the save stopped before any insert.
        assertEquals(0, off(() -> dao.getAll()).size());

        // Delete on a never-saved note held by a widget asks first; OK leaves the editor.
        editor.findViewById(R.id.delete_iv).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.delete_widget_message), shadowOf(dialog).getMessage().toString());
        // Pressing OK finishes the editor; nothing was ever saved, so the table stays empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        assertEquals(0, off(() -> dao.getAll()).size());
    }

    /**
     * Returns null when the widget has no view yet, when the view lacks content_tv, or when the
     * text is empty, so callers can poll on a non-null result.
     */
    private String widgetText(int widgetId) {
        View view = widgets.getViewFor(widgetId);
        TextView text = view != null ? view.findViewById(R.id.content_tv) : null;
        return text != null && text.getText().length() > 0 ? text.getText().toString() : null;
    }

    /**
     * scrollToPosition only records the target. The exact 1080 by 1920 measure and layout that
     * follow perform the scroll and bind the row, and then the holder is looked up by adapter
     * position. The test fails if that position still has no holder.
     */
    static View rowAt(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    // The DAOs refuse the main thread.
    static <T> T off(Callable<T> call) {
        try {
            // Uses a new executor on each call. get() blocks for the result, and any failure is
            // wrapped and rethrown unchecked, so the lambdas passed to waitUntil can call this
            // directly.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
