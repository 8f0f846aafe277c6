/*
 * Drives the emoji widget end to end under Robolectric. It places a widget, configures it through
 * the configure and editor screens, gets text back from EmojiActivity, saves a row, then checks
 * the drawn widget and the list screen. setUp clears the shared emoji table and leaves only the
 * EmojiAWP receiver registered, so broadcasts reach one provider. Screens opened through start are
 * recorded, so tearDown can end them and reset RxJavaPlugins after every test. DAO reads and
 * writes run through off on another thread, and waits go through waitUntil or idle.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.idle;
import static com.welsavex.pixmoji.TestSupport.waitUntil;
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
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.ColorCategory;
import com.welsavex.base.ColorOption;
import com.welsavex.base.EmojiWidget;
import com.welsavex.base.EmojiWidgetDao;
import com.welsavex.base.ItemRef;
import com.welsavex.base.PreferenceStore;
import com.welsavex.base.ThemeManager;
import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiConfigureActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiListActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Job 5: emoji widget, its editor, list, provider and the emoji text editor (EmojiActivity). */
@RunWith(RobolectricTestRunner.class)
public class EmojiWidgetTest {
    /**
     * The one text that is typed, stored and expected back in EmojiActivity, the stored row, the
     * drawn widget and the list row, so one equality check covers each step.
     */
    private static final String TEXT = "Hi \uD83D\uDE00";

    private Application app;
    /**
     * Robolectric's shadow of the widget manager: it creates placed widget ids and returns the
     * view last drawn for each id.
     */
    private ShadowAppWidgetManager widgets;
    /**
     * The emoji DAO of the shared AppDatabase; every call on it goes through off.
     */
    private EmojiWidgetDao dao;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Makes the shadow report pin requests as supported for the whole test.
        widgets.setRequestPinAppWidgetSupported(true);
        // Runs before any broadcast is sent, so EmojiAWP alone answers widget updates.
        keepOnlyProvider(EmojiAWP.class);
        dao = AppDatabase.getDefault().emojiDao();
        // The database singleton outlives one test method: start from an empty table.
        off(() -> dao.deleteAll(dao.getAll()));
    }

    /**
     * Controllers of every screen opened through start, in start order; tearDown ends each of
     * them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    // Ends the screens of the test, so their app-event subscriptions do not reach later tests.
    @After
    public void tearDown() {
        // Drops the error handler installed by aListedWidgetOpensInTheEditorAndDeleteRemovesIt, so
        // it cannot catch errors from later tests.
        RxJavaPlugins.reset();
        for (ActivityController<?> controller : started) {
            // Runs each screen down in Android's lifecycle order, ending at destroy.
            controller.pause().stop().destroy();
        }
    }

    private <A extends Activity> A start(Class<A> clazz, Intent intent) {
        // setup runs create, start, resume and the visible step, so the returned activity is laid
        // out and ready for clicks.
        ActivityController<A> controller = Robolectric.buildActivity(clazz, intent).setup();
        started.add(controller);
        return controller.get();
    }

    // Robolectric hands an explicit broadcast to every receiver whose filter matches (it ignores the
    // component); Android hands it only to the named provider. Only this job's provider stays.
    private void keepOnlyProvider(Class<?> provider) {
        // Walks every receiver the shadow application holds and unregisters, through the context
        // that registered it, each AppWidgetProvider that is not of the given class.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof AppWidgetProvider && !provider.isInstance(w.broadcastReceiver)) {
                w.context.unregisterReceiver(w.broadcastReceiver);
            }
        }
    }

    @Test
    public void placedWidgetIsConfiguredWithTextAndThemeThenListedAndDrawn() throws Exception {
        // Creates a placed EmojiAWP widget showing the given starting layout and returns its new
        // id.
        int widgetId = widgets.createWidget(EmojiAWP.class, R.layout.emoji_widget_empty);

        // The launcher opens the configure screen, which accepts the widget and opens the editor.
        Intent configure = new Intent(app, EmojiConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        EmojiConfigureActivity configureActivity = start(EmojiConfigureActivity.class, configure);
        // RESULT_OK tells the launcher to keep the placed widget.
        assertEquals(Activity.RESULT_OK, shadowOf(configureActivity).getResultCode());
        // The configure screen asks for the editor; the shadow only records that intent, so the
        // test launches it itself.
        Intent editorIntent = shadowOf(configureActivity).getNextStartedActivity();
        assertEquals(EmojiEditorActivity.class.getName(), editorIntent.getComponent().getClassName());
        EmojiEditorActivity editor = start(EmojiEditorActivity.class, editorIntent);
        // The editor takes the widget id asynchronously, so the test polls until the loaded widget
        // carries the placed id.
        waitUntil(() -> editor.data.widget.widgetId == widgetId);

        // A theme row other than the current one is tapped.
        RecyclerView themeRv = editor.findViewById(R.id.theme_rv);
        // themeItems mixes colour rows with other kinds of rows, so each entry is checked by type
        // before it is cast.
        List items = editor.data.themeItems;
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            // Picks the first ColorOption whose id differs from the current themeId, so the tap
            // below has a visible effect on the widget's theme.
            if (items.get(i) instanceof ColorOption && ((ItemRef) items.get(i)).getId() != editor.data.widget.themeId) {
                position = i;
                break;
            }
        }
        // Fails if every colour row is already the current theme.
        assertTrue(position >= 0);
        ItemRef theme = (ItemRef) items.get(position);
        // rowAt lays the list out first, so the holder at this position exists; idle then lets the
        // click's work finish.
        rowAt(themeRv, position).performClick();
        idle();
        assertEquals(theme.getId(), editor.data.widget.themeId);

        // A tap on the box opens the emoji text editor for a result, history on.
        editor.findViewById(R.id.box_layout).performClick();
        // The box asks for EmojiActivity for a result; the shadow records the request instead of
        // starting it.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(EmojiActivity.class.getName(), request.intent.getComponent().getClassName());
        assertTrue(request.intent.getBooleanExtra("support_history_data", false));
        // The test plays the EmojiActivity side through typeAndSave and hands its result intent
        // back to the editor, as if Android had delivered it.
        Intent result = typeAndSave(request.intent, TEXT);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(TEXT, ((TextView) editor.findViewById(R.id.emoji_tv)).getText().toString());

        // Save: one row holds the text, the theme and the placed widget's id.
        editor.findViewById(R.id.save_btn).performClick();
        // Waits for the stored row and for the editor's loading flag to clear, so later reads see
        // a finished save.
        waitUntil(() -> rows().size() == 1 && !editor.data.loading);
        EmojiWidget row = rows().get(0);
        assertEquals(TEXT, row.emoji);
        assertEquals(theme.getId(), row.themeId);
        assertEquals(widgetId, row.widgetId);

        // The placed widget draws that text on that theme's background.
        waitUntil(() -> widgetText(widgetId, R.id.emoji_tv) != null);
        assertEquals(TEXT, widgetText(widgetId, R.id.emoji_tv));
        View bg = widgets.getViewFor(widgetId).findViewById(R.id.emoji_bg_iv);
        // ThemeManager maps the category, theme id and the row's themeExtra to a drawable
        // resource; the drawn background must come from that same resource.
        Integer res = ThemeManager.getBackgroundRes(ColorCategory.EMOJI, theme.getId(), row.themeExtra);
        assertNotNull(res);
        // getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from.
        assertEquals((int) res, shadowOf(bg.getBackground()).getCreatedFromResId());

        // The list of emoji widgets shows it.
        EmojiListActivity list = start(EmojiListActivity.class, null);
        RecyclerView listRv = list.findViewById(R.id.list_rv);
        waitUntil(() -> listRv.getAdapter().getItemCount() == 1);
        assertEquals(TEXT, ((TextView) rowAt(listRv, 0).findViewById(R.id.widget_tv)).getText().toString());
        // Opening the list adds no row.
        assertEquals(1, rows().size());
    }

    @Test
    public void emojiActivityReturnsTextAndKeepsHistoryOnlyWhenAsked() throws Exception {
        // History off: no history button, the text still comes back.
        Intent plain = new Intent(app, EmojiActivity.class).putExtra("DATA", "old").putExtra("support_history_data", false);
        EmojiActivity first = start(EmojiActivity.class, plain);
        // With history off, the field is prefilled from the DATA extra and the history button is
        // hidden.
        assertEquals("old", ((EditText) first.findViewById(R.id.edit_text)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.history_btn).getVisibility());
        // setText replaces the prefilled old text, so DATA comes back holding only the new text.
        assertEquals("Plain text", typeAndSave(plain, "Plain text").getStringExtra("DATA"));

        // History on: the saved text is offered the next time and picking it fills the field.
        Intent withHistory = new Intent(app, EmojiActivity.class).putExtra("support_history_data", true);
        assertEquals(TEXT, typeAndSave(withHistory, TEXT).getStringExtra("DATA"));
        // With history on, the saved text is written to the history_data_prefs store under the key
        // list.
        assertTrue(PreferenceStore.get("history_data_prefs").getString("list").contains(TEXT));
        EmojiActivity next = start(EmojiActivity.class, withHistory);
        View historyBtn = next.findViewById(R.id.history_btn);
        assertEquals(View.VISIBLE, historyBtn.getVisibility());
        historyBtn.performClick();
        idle();
        // The history button shows an AlertDialog, and Robolectric keeps the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ListView listView = dialog.getListView();
        assertEquals(TEXT, listView.getAdapter().getItem(0));
        // Plain text was saved with history off, so it must not be offered.
        assertFalse(containsText(dialog, "Plain text"));
        // performItemClick needs a row view, which getView builds from the adapter.
        listView.performItemClick(listView.getAdapter().getView(0, null, listView), 0, 0);
        assertEquals(TEXT, ((EditText) next.findViewById(R.id.edit_text)).getText().toString());
    }

    @Test
    public void emptyTextShowsEmptyLayoutAndPaidLookWithoutPurchaseSavesNothing() throws Exception {
        // A stored row with empty text draws the empty layout on its placed widget.
        int widgetId = widgets.createWidget(EmojiAWP.class, R.layout.emoji_widget_small);
        // Widget id is the placed one; the row starts with id 0.
        EmojiWidget empty = new EmojiWidget(0L, widgetId);
        empty.emoji = "";
        empty.themeId = ThemeManager.defaultThemeId;
        off(() -> dao.insert(empty));
        // Asks EmojiAWP to redraw this one widget id from the stored row.
        app.sendBroadcast(new Intent(app, EmojiAWP.class).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        // The empty layout is recognised by its title_tv view and by the lack of emoji_tv.
        waitUntil(() -> widgets.getViewFor(widgetId).findViewById(R.id.title_tv) != null);
        assertNull(widgets.getViewFor(widgetId).findViewById(R.id.emoji_tv));

        // The transparent effect is a paid look: unpaid, save opens the paywall and writes nothing.
        EmojiEditorActivity editor = start(EmojiEditorActivity.class, new Intent(app, EmojiEditorActivity.class));
        // The paid look is set directly on the edited widget, not through a control.
        editor.data.widget.isTransparentBgEffect = true;
        editor.findViewById(R.id.save_btn).performClick();
        // Two idle passes around a short sleep let the save's background work and its main-thread
        // result run.
        idle();
        Thread.sleep(200);
        idle();
        // PPDialog is the fragment tag of the paywall.
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("PPDialog"));
        // The single row is the empty one inserted above; the refused save added none.
        assertEquals(1, rows().size());
        // The loading flag is cleared even though nothing was saved.
        assertFalse(editor.data.loading);
    }

    @Test
    public void aListedWidgetOpensInTheEditorAndDeleteRemovesIt() throws Exception {
        // Widget id 0: a stored row not tied to a placed widget.
        EmojiWidget stored = new EmojiWidget(0L, 0);
        stored.emoji = TEXT;
        stored.themeId = ThemeManager.defaultThemeId;
        // insert returns the new row's id, kept so the editor's loaded widget can be matched
        // against it.
        stored.id = off(() -> dao.insert(stored));
        List<Throwable> undelivered = new ArrayList<>();
        // Rx errors that no subscriber can take are collected here instead of being thrown;
        // tearDown resets this handler.
        RxJavaPlugins.setErrorHandler(undelivered::add);

        EmojiListActivity list = start(EmojiListActivity.class, null);
        RecyclerView listRv = list.findViewById(R.id.list_rv);
        waitUntil(() -> listRv.getAdapter().getItemCount() == 1);
        // Tapping a list row records an editor intent, which the test then launches.
        rowAt(listRv, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        EmojiEditorActivity editor = start(EmojiEditorActivity.class, open);
        assertEquals(stored.id, editor.data.widget.id);
        assertEquals(TEXT, ((TextView) editor.findViewById(R.id.emoji_tv)).getText().toString());

        editor.findViewById(R.id.delete_iv).performClick();
        // Delete must both remove the row and finish the editor.
        waitUntil(() -> rows().isEmpty() && editor.isFinishing());
        // The app event that follows the delete reaches this editor without failing.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(25);
        }
        // The message lists any undelivered errors, so a failure shows what reached the handler.
        assertTrue(undelivered.toString(), undelivered.isEmpty());
    }

    // Types text into EmojiActivity, saves through the menu and returns the result intent.
    private Intent typeAndSave(Intent intent, String text) {
        EmojiActivity activity = start(EmojiActivity.class, intent);
        ((EditText) activity.findViewById(R.id.edit_text)).setText(text);
        // Saving through the menu must set RESULT_OK and finish the screen; both are checked
        // before the result intent is returned.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultIntent();
    }

    private static boolean containsText(AlertDialog dialog, String text) {
        // Compares each adapter item with equals, so only an exact entry counts.
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            if (text.equals(dialog.getListView().getAdapter().getItem(i))) {
                return true;
            }
        }
        return false;
    }

    private String widgetText(int widgetId, int viewId) {
        View view = widgets.getViewFor(widgetId);
        // Null when nothing is drawn yet, when the id is not in the layout or when the text is
        // empty, so waitUntil can poll it.
        TextView text = view != null ? view.findViewById(viewId) : null;
        return text != null && text.getText().length() > 0 ? text.getText().toString() : null;
    }

    private List<EmojiWidget> rows() {
        return off(() -> dao.getAll());
    }

    static View rowAt(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Fixed 1080 by 1920 bounds; measure and layout bind holders for the scrolled-to position
        // without a window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // The message names the position whose holder was never bound.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    // The DAOs refuse the main thread.
    static <T> T off(Callable<T> call) {
        try {
            // Runs the call on a new single-thread executor and blocks on get with no time limit;
            // an exception from the call comes back wrapped and is rethrown unchecked.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Waits (bounded) for Rx io/computation work and the main-thread deliveries it posts.
}
