/*
 * Exercises the quote feature against a local QuoteServer. Its base URL is put into
 * ApiClient.baseUrl before each test and replaced with an unreachable address afterwards. Starting
 * MainActivity fetches the served quotes into the user-quote table as type 2; own quotes are type
 * 1 and are written, edited and deleted through UserQuoteEditActivity. The quote list shows each
 * type on a ProgressState page fragment tagged "f" plus the type, and picking a row returns it to
 * QuoteEditorActivity, whose save updates the placed QuoteAWP widget. All database reads go
 * through one single-thread worker, keeping them off the main thread.
 */
package com.welsavex.pixmoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.welsavex.pixmoji.TestSupport.onlyProvider;
import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welsavex.base.ApiClient;
import com.welsavex.base.ProgressState;
import com.welsavex.base.UserQuote;
import com.welsavex.base.UserQuoteDao;
import com.welsavex.base.UserQuoteEditorData;
import com.welsavex.pixmoji.activity.MainActivity;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.quote.QuoteAWP;
import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteEditActivity;
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteListActivity;
import com.welsavex.quoteserver.QuoteServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Job 9: quotes fetched from the quote server stand-in, the quote lists, own quotes and the quote widget. */
@RunWith(RobolectricTestRunner.class)
public class QuoteWidgetTest {
    /** Nothing listens here: a request that escapes the stand-in fails at once, never reaching the real host. */
    private static final String NO_SERVER = "http://127.0.0.1:9/";

    /**
     * A fresh server is started for every test. Its request count shows how many fetches actually
     * reached it.
     */
    private QuoteServer server;
    private Application app;
    /**
     * One worker serialises every database call the test makes and is shut down in tearDown.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshProcess();
        server = QuoteServer.start();
        // baseUrl is static, so it has to point at this server before any activity starts a fetch.
        ApiClient.baseUrl = server.getBaseUrl();
        app = RuntimeEnvironment.getApplication();
        onlyProvider(app, QuoteAWP.class);
        // An empty store, as on a first start (the database object outlives one test).
        onWorker(() -> {
            UserQuoteDao dao = AppDatabase.getDefault().userQuoteDao();
            // Fetched quotes and own (type 1) quotes are both removed, so the counts asserted
            // below start from zero.
            dao.deleteFetchedQuotes();
            dao.deleteAll(dao.getByType(1L));
            return null;
        });
    }

    @After
    public void tearDown() {
        server.stop();
        // baseUrl outlives the test, so it is pointed at NO_SERVER rather than left on this
        // server's address.
        ApiClient.baseUrl = NO_SERVER;
        worker.shutdownNow();
    }

    @Test
    public void fetchedQuotesArePickedOntoTheWidgetAndOwnQuotesAreWrittenEditedDeleted() throws Exception {
        // Starting the app fetches the three served quotes and stores them as type 2.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, launcher).setup();
        waitUntil(() -> stored(2L).size() == 3);
        // Exactly one request shows the launch fetched once and nothing else contacted the server.
        assertEquals(1, server.getRequestCount());
        List<String> texts = new ArrayList<>();
        for (UserQuote quote : stored(2L)) {
            // Each quote is joined as content, a space and author, the same form used to check the
            // picked row later.
            texts.add(quote.content + " " + quote.author);
        }
        assertTrue(texts.toString(), texts.contains("Good design is as little design as possible. — Dieter Rams"));

        // A quote widget is placed.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.setRequestPinAppWidgetSupported(true);
        int widgetId = widgets.createWidget(QuoteAWP.class, R.layout.quote_widget);

        // Editor -> list button -> the quote list; its second tab shows the fetched quotes.
        QuoteEditorActivity editor = Robolectric.buildActivity(QuoteEditorActivity.class,
                new Intent(app, QuoteEditorActivity.class)).setup().get();
        idle();
        // The list button starts UserQuoteListActivity for a result, so the picked quote can come
        // back to this editor.
        tap(editor.findViewById(R.id.list_iv));
        Intent listIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(UserQuoteListActivity.class.getName(), listIntent.getComponent().getClassName());
        UserQuoteListActivity list = Robolectric.buildActivity(UserQuoteListActivity.class, listIntent).setup().get();
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // The tab at index 1 must carry the R.string.quotes_on_design title; its page is tagged
        // "f2" and holds the fetched quotes.
        assertEquals(app.getString(R.string.quotes_on_design), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        RecyclerView designRows = pageRows(list, "f2", 3);
        // The second of the three rows is picked, so the check does not pass just because the
        // first quote is shown by default.
        View row = designRows.getChildAt(1);
        String pickedText = ((TextView) row.findViewById(R.id.content_tv)).getText().toString();
        String pickedAuthor = ((TextView) row.findViewById(R.id.author_tv)).getText().toString();
        assertTrue(texts.contains(pickedText + " " + pickedAuthor));

        // Picking a row returns it to the editor; saving puts its text and author on the widget.
        tap(row);
        // Tapping a row finishes the list with RESULT_OK. Robolectric does not route results, so
        // the list's result intent is delivered to the editor by hand.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(editor).receiveResult(listIntent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals(pickedText, ((TextView) editor.findViewById(R.id.content_tv)).getText().toString());
        tap(editor.findViewById(R.id.save_btn));
        // The widget is updated asynchronously after save; both text and author have to reach the
        // widget's views.
        waitUntil(() -> pickedText.equals(widgetText(widgets, widgetId, R.id.content_tv)));
        assertEquals(pickedAuthor, widgetText(widgets, widgetId, R.id.author_tv));

        // An own quote: add on the first tab, write "Less is more", save; the first tab lists it.
        UserQuoteListActivity ownList = Robolectric.buildActivity(UserQuoteListActivity.class,
                new Intent(app, UserQuoteListActivity.class).putExtra("type", 1L)).setup().get();
        shadowOf(ownList).clickMenuItem(R.id.action_add);
        Intent addIntent = shadowOf(ownList).getNextStartedActivity();
        UserQuoteEditActivity add = Robolectric.buildActivity(UserQuoteEditActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.content_et)).setText("Less is more");
        shadowOf(add).clickMenuItem(R.id.action_save);
        // The edit screen finishes only after its save completes, so the stored row can be read
        // right after.
        waitUntil(add::isFinishing);
        assertEquals(1, stored(1L).size());
        UserQuote own = stored(1L).get(0);
        assertEquals("Less is more", own.content);
        waitUntil(() -> listsText(ownList, "f1", "Less is more"));

        // Editing it updates the row.
        UserQuoteEditActivity edit = Robolectric.buildActivity(UserQuoteEditActivity.class,
                new Intent(app, UserQuoteEditActivity.class).putExtra("quote_editor_data", new UserQuoteEditorData(own, 0))).setup().get();
        assertEquals("Less is more", ((EditText) edit.findViewById(R.id.content_et)).getText().toString());
        ((EditText) edit.findViewById(R.id.content_et)).setText("Less is more, said Mies");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        waitUntil(edit::isFinishing);
        assertEquals(1, stored(1L).size());
        // The same id with new content shows the save updated the row rather than inserting a
        // second one.
        assertEquals(own.id, stored(1L).get(0).id);
        assertEquals("Less is more, said Mies", stored(1L).get(0).content);
        waitUntil(() -> listsText(ownList, "f1", "Less is more, said Mies"));

        // Deleting it (after the confirmation) removes the row.
        UserQuoteEditActivity delete = Robolectric.buildActivity(UserQuoteEditActivity.class,
                new Intent(app, UserQuoteEditActivity.class).putExtra("quote_editor_data", new UserQuoteEditorData(stored(1L).get(0), 0))).setup().get();
        shadowOf(delete).clickMenuItem(R.id.action_delete);
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> stored(1L).isEmpty());
        waitUntil(() -> !listsText(ownList, "f1", "Less is more, said Mies"));

        // With the server stopped, refresh on the second tab reports the error and keeps the stored quotes.
        server.stop();
        UserQuoteListActivity designList = Robolectric.buildActivity(UserQuoteListActivity.class,
                new Intent(app, UserQuoteListActivity.class).putExtra("type", 2L)).setup().get();
        ShadowToast.reset();
        shadowOf(designList).clickMenuItem(R.id.action_refresh);
        // The toast is reset first, so only a toast raised by this refresh can match the error
        // text.
        waitUntil(() -> app.getString(R.string.vv_something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, stored(2L).size());
        assertEquals(3, pageRows(designList, "f2", 3).getAdapter().getItemCount());
        // The count stays at 1 because the stopped server received nothing after the launch fetch.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void refreshWithNoStoredQuotesReportsInsteadOfCrashing() throws Exception {
        // setUp left the quote table empty, so the refresh has no stored quotes to fall back on
        // and must report the error through a toast.
        QuoteEditorActivity editor = Robolectric.buildActivity(QuoteEditorActivity.class,
                new Intent(app, QuoteEditorActivity.class)).setup().get();
        idle();
        ShadowToast.reset();
        tap(editor.findViewById(R.id.refresh_iv));
        waitUntil(() -> app.getString(R.string.vv_something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ----

    private List<UserQuote> stored(long type) {
        // Rows of one type: 1 for own quotes, 2 for fetched ones, as used throughout this class.
        return onWorker(() -> AppDatabase.getDefault().userQuoteDao().getByType(type));
    }

    private <T> T onWorker(Callable<T> call) {
        try {
            // Blocks until the call finishes. A failure arrives wrapped in ExecutionException and
            // is rethrown unchecked, so lambdas can be used inside waitUntil conditions.
            return worker.submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A tap, at least 0.6 s after the previous one (the app ignores a view's taps within 0.5 s). */
    private static void tap(View view) throws InterruptedException {
        // A fixed 600 ms sleep before every tap, even the first, keeps each tap outside the 0.5 s
        // window of the one before it.
        Thread.sleep(600);
        view.performClick();
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs every task that falls due, including
        // delayed posts made during activity setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String widgetText(ShadowAppWidgetManager widgets, int widgetId, int viewId) {
        TextView view = widgets.getViewFor(widgetId).findViewById(viewId);
        // Returns null when the view is missing from the current widget layout or holds no text,
        // so polling before the first update does not throw.
        return view == null || view.getText() == null ? null : view.getText().toString();
    }

    /** The rows of one quote-list page (tag "f" + type), laid out, once it holds count rows. */
    private static RecyclerView pageRows(UserQuoteListActivity list, String tag, int count) throws InterruptedException {
        waitUntil(() -> {
            ProgressState page = (ProgressState) list.getSupportFragmentManager().findFragmentByTag(tag);
            // The page must exist, be ready and hold exactly count items before its RecyclerView
            // is used.
            return page != null && page.isReady() && page.adapter.getItemCount() == count;
        });
        RecyclerView rows = ((ProgressState) list.getSupportFragmentManager().findFragmentByTag(tag)).listRv;
        // Up to 20000 px of height lets every row be laid out. The child count assertion then
        // checks that the adapter's items all became views.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertEquals(count, rows.getChildCount());
        return rows;
    }

    /** Whether the page's rows include one with this text. */
    private static boolean listsText(UserQuoteListActivity list, String tag, String text) {
        ProgressState page = (ProgressState) list.getSupportFragmentManager().findFragmentByTag(tag);
        // Returning false for a missing or unready page lets waitUntil poll this before the
        // fragment exists.
        if (page == null || !page.isReady()) {
            return false;
        }
        for (int i = 0; i < page.adapter.getItemCount(); i++) {
            Object item = page.adapter.getItems().get(i);
            // Only UserQuote items are compared; any other item type in the adapter is skipped.
            if (item instanceof UserQuote && text.equals(((UserQuote) item).content)) {
                return true;
            }
        }
        return false;
    }

    private static android.app.Dialog latestDialog() {
        // Robolectric keeps the most recently shown dialog, here the delete confirmation; the
        // assertion fails clearly if none was shown.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }
}
