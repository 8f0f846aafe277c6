/*
 * Exercises special-day events end to end: the hub SpecialDaysEditorActivity with its tabs, the
 * calendar fragment, the events list fragment, the event editor, the list widget through
 * ShadowAppWidgetManager, and day counting past a clock change. Database work runs on one worker
 * thread through onWorker, which blocks for the result, while UI steps go through tap, which
 * sleeps 600 ms before clicking, and idle, which advances the main looper. Results that arrive
 * later are polled with waitUntil. A new event always follows the same order: pick a tab, pick a
 * day, press add, catch the editor with startEditor, save, then wait until the editor finishes.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.onlyProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kizitonwose.calendar.view.CalendarView;
import com.welsavex.base.ApiClient;
import com.welsavex.base.EventsFragment;
import com.welsavex.base.SpecialDayDao;
import com.welsavex.base.SpecialDayEvent;
import com.welsavex.base.SpecialDaysCalendarFragment;
import com.welsavex.base.ZoneHolder;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.special_days.SpecialDaysAWP;
import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;
import com.welsavex.pixmoji.widget.special_days.activity.SpecialDaysEditorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Job 10: special days: events added in the hub, the calendar, the list widget, editing and deleting. */
@RunWith(RobolectricTestRunner.class)
public class SpecialDaysTest {
    private Application app;
    /**
     * One thread, so database calls run in order and off the main looper; JUnit makes a new test
     * instance per test, so each test gets its own executor.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        // No quote request may leave this machine (nothing listens on port 9).
        ApiClient.baseUrl = "http://127.0.0.1:9/";
        app = RuntimeEnvironment.getApplication();
        onlyProvider(app, SpecialDaysAWP.class);
        // An empty event table (the database object outlives one test).
        onWorker(() -> {
            SpecialDayDao dao = AppDatabase.getDefault().eventDao();
            // The table is emptied through the dao because the database object outlives one test.
            dao.deleteAll(dao.getAll());
            return null;
        });
    }

    @After
    public void tearDown() {
        // shutdownNow interrupts any task still running so a hung call doesn't keep the thread
        // alive.
        worker.shutdownNow();
    }

    @Test
    public void eventsAreListedOnTheCalendarAndTheWidgetAndCanBeEditedAndDeleted() throws Exception {
        // All days are taken in ZoneHolder.zone so that their start-of-day millis match what the
        // app stores.
        LocalDate today = LocalDate.now(ZoneHolder.zone);
        // Ten days ahead reads as sd_days_left with 10, and yesterday as sd_missed_days with 1.
        LocalDate birthday = today.plusDays(10);
        LocalDate yesterday = today.minusDays(1);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Each update is applied into a fresh host view, as a launcher does: a list adapter
        // (setRemoteAdapter) is only taken inside an AppWidgetHostView.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        widgets.setRequestPinAppWidgetSupported(true);
        // createWidget runs the provider's update for a new widget id with the sd_widget layout.
        int widgetId = widgets.createWidget(SpecialDaysAWP.class, R.layout.sd_widget);
        // With no events the widget shows its title, its add button and the empty text.
        View emptyWidget = widgets.getViewFor(widgetId);
        assertEquals(app.getString(R.string.special_days), ((TextView) emptyWidget.findViewById(R.id.header_title_tv)).getText().toString());
        assertEquals(app.getString(R.string.sd_no_events), ((TextView) emptyWidget.findViewById(R.id.empty_view)).getText().toString());
        assertNotNull(((ImageView) emptyWidget.findViewById(R.id.add_iv)).getDrawable());

        SpecialDaysEditorActivity hub = Robolectric.buildActivity(SpecialDaysEditorActivity.class,
                new Intent(app, SpecialDaysEditorActivity.class)).setup().get();
        TabLayout tabs = hub.findViewById(R.id.tab_layout);
        // Three tabs; the tests use tab 0 for the events list, found by tag f1, and tab 1 for the
        // calendar, found by tag f2.
        assertEquals(3, tabs.getTabCount());

        // An empty title is refused.
        tap(hub.findViewById(R.id.add_fab));
        EventEditActivity empty = startEditor(hub);
        shadowOf(empty).clickMenuItem(R.id.action_save);
        TextInputLayout titleLayout = empty.findViewById(R.id.title_layout);
        assertEquals(app.getString(R.string.sd_title_required), String.valueOf(titleLayout.getError()));
        assertFalse(empty.isFinishing());
        // Advancing 200 ms gives any late save a chance to land before checking that nothing was
        // stored.
        idle(200);
        assertTrue(stored().isEmpty());

        // "Anna's birthday" in 10 days and "Trip" yesterday: the day is picked on the calendar page,
        // then the add button opens the event editor on it.
        addOnCalendarDay(hub, tabs, birthday, "Anna's birthday");
        addOnCalendarDay(hub, tabs, yesterday, "Trip");
        // Two separate calls each add exactly one row, so the table now holds both.
        assertEquals(2, stored().size());

        // The calendar lists each event on its own day.
        SpecialDaysCalendarFragment calendar = (SpecialDaysCalendarFragment) hub.getSupportFragmentManager().findFragmentByTag("f2");
        clickDay(calendar, birthday);
        // The day's list loads later, so it is polled until it shows only that day's event.
        waitUntil(() -> titles(calendar).equals(List.of("Anna's birthday")));
        clickDay(calendar, yesterday);
        waitUntil(() -> titles(calendar).equals(List.of("Trip")));
        // The week header starts on the locale's first day (Sunday in en-US) and names each day once.
        ViewGroup header = calendar.requireView().findViewById(R.id.week_days_layout);
        List<String> weekDays = new ArrayList<>();
        for (int i = 0; i < header.getChildCount(); i++) {
            weekDays.add(((TextView) header.getChildAt(i)).getText().toString());
        }
        // This order holds for the en-US locale the suite runs in; another locale would start on
        // another day.
        assertEquals(List.of("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), weekDays);

        // The events list shows both.
        tabs.getTabAt(0).select();
        EventsFragment list = (EventsFragment) hub.getSupportFragmentManager().findFragmentByTag("f1");
        // Polls until both events are listed, since the list reloads after the saves.
        waitUntil(() -> titles(list).size() == 2);
        assertTrue(titles(list).containsAll(List.of("Anna's birthday", "Trip")));

        // The placed widget has one row per event, with the day texts of the strings.
        String inTen = "Anna's birthday · " + app.getString(R.string.sd_days_left, 10L);
        String missed = "Trip · " + app.getString(R.string.sd_missed_days, 1L);
        // The widget is refreshed later, so this waits for both rows before comparing their order.
        waitUntil(() -> widgetRows(widgets, widgetId).size() == 2);
        // The upcoming event comes before the missed one.
        assertEquals(List.of(inTen, missed), widgetRows(widgets, widgetId));
        // Pins the English text, so a change to the string's format shows up here.
        assertEquals("in 10 days", app.getString(R.string.sd_days_left, 10L));

        // Editing "Trip" (a tap on its row) updates the list and the widget.
        RecyclerView rows = laidOut(list);
        tap(rowWithTitle(rows, "Trip"));
        EventEditActivity edit = startEditor(hub);
        assertEquals("Trip", ((EditText) edit.findViewById(R.id.title_edit_text)).getText().toString());
        ((EditText) edit.findViewById(R.id.title_edit_text)).setText("Trip to Rome");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // Saving completes later, so the editor's finishing is polled before the list is read.
        waitUntil(edit::isFinishing);
        waitUntil(() -> titles(list).contains("Trip to Rome"));
        // Still two rows: editing updates the event in place rather than inserting a new one.
        assertEquals(2, stored().size());
        String edited = "Trip to Rome · " + app.getString(R.string.sd_missed_days, 1L);
        waitUntil(() -> widgetRows(widgets, widgetId).equals(List.of(inTen, edited)));

        // Deleting the birthday updates the list and the widget.
        tap(rowWithTitle(laidOut(list), "Anna's birthday"));
        EventEditActivity delete = startEditor(hub);
        shadowOf(delete).clickMenuItem(R.id.action_delete);
        waitUntil(delete::isFinishing);
        waitUntil(() -> titles(list).equals(List.of("Trip to Rome")));
        assertEquals(1, stored().size());
        waitUntil(() -> widgetRows(widgets, widgetId).equals(List.of(edited)));
    }

    @Test
    public void aWidgetRowTapOpensItsEventAndAnEventTodayReadsToday() throws Exception {
        // Midnight of today in the app's zone, so the event falls on today exactly.
        long today = LocalDate.now(ZoneHolder.zone).atStartOfDay(ZoneHolder.zone).toInstant().toEpochMilli();
        // The id returned by insert is later matched against the tap's extra and the editor's
        // event.
        long id = onWorker(() -> AppDatabase.getDefault().eventDao().insert(new SpecialDayEvent(0L, "Dentist", today, null, null)));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Each update is applied into a fresh host view, as a launcher does: a list adapter
        // (setRemoteAdapter) is only taken inside an AppWidgetHostView.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        int widgetId = widgets.createWidget(SpecialDaysAWP.class, R.layout.sd_widget);
        // The widget fills later, so this polls until it has a row.
        waitUntil(() -> !widgetRows(widgets, widgetId).isEmpty());
        // An event on today's date reads sd_today rather than a count of zero days.
        assertEquals(List.of("Dentist · " + app.getString(R.string.sd_today)), widgetRows(widgets, widgetId));

        // The launcher shows the row inside the widget's list; a tap on it goes through the row template.
        ListView listView = widgets.getViewFor(widgetId).findViewById(R.id.list_view);
        // A fixed 1080 by 2000 layout makes the list create row 0 as a child view to click.
        listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 1080, 2000);
        // The click goes through the row's fill-in intent; idling 100 ms delivers the started
        // activity.
        listView.getChildAt(0).findViewById(R.id.content_tv).performClick();
        idle(100);
        Intent hubIntent = shadowOf(app).getNextStartedActivity();
        assertNotNull(hubIntent);
        assertEquals(SpecialDaysEditorActivity.class.getName(), hubIntent.getComponent().getClassName());
        // The event id travels as the long extra event_id; 0 is the fallback and would fail
        // against the inserted id.
        assertEquals(id, hubIntent.getLongExtra("event_id", 0L));

        // The hub opens that event in the event editor.
        SpecialDaysEditorActivity hub = Robolectric.buildActivity(SpecialDaysEditorActivity.class, hubIntent).setup().get();
        // Given that extra, the hub starts the editor for the event by itself.
        EventEditActivity editor = startEditor(hub);
        assertEquals("Dentist", ((EditText) editor.findViewById(R.id.title_edit_text)).getText().toString());
        assertEquals(id, editor.eventData.event.id);
    }

    @Test
    public void anEventPastAClockChangeCountsWholeCalendarDays() {
        // Ten days past the zone's next summer-time change (the suite's zone has one).
        LocalDate today = LocalDate.now(ZoneHolder.zone);
        // The zone's next offset change after now, moved ten days on; a count of elapsed
        // milliseconds divided by 24 hours would come out an hour short or long across that
        // change, and near the edge could lose a whole day, while ChronoUnit.DAYS counts calendar
        // days.
        LocalDate day = LocalDate.ofInstant(ZoneHolder.zone.getRules().nextTransition(Instant.now()).getInstant(), ZoneHolder.zone).plusDays(10);
        long eventDate = day.atStartOfDay(ZoneHolder.zone).toInstant().toEpochMilli();
        assertEquals(ChronoUnit.DAYS.between(today, day), new SpecialDayEvent(eventDate).daysUntilEvent());
    }

    // ---- steps and helpers ----

    private void addOnCalendarDay(SpecialDaysEditorActivity hub, TabLayout tabs, LocalDate day, String title) throws Exception {
        // Waits until the calendar fragment exists and the pager has settled on page 1 before
        // using it.
        tabs.getTabAt(1).select();
        waitUntil(() -> hub.getSupportFragmentManager().findFragmentByTag("f2") != null
                && ((ViewPager2) hub.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        SpecialDaysCalendarFragment calendar = (SpecialDaysCalendarFragment) hub.getSupportFragmentManager().findFragmentByTag("f2");
        clickDay(calendar, day);
        // The count before the save proves the save added exactly one event.
        int before = stored().size();
        tap(hub.findViewById(R.id.add_fab));
        EventEditActivity editor = startEditor(hub);
        ((EditText) editor.findViewById(R.id.title_edit_text)).setText(title);
        shadowOf(editor).clickMenuItem(R.id.action_save);
        waitUntil(editor::isFinishing);
        assertEquals(before + 1, stored().size());
        // The event is found by name; if several matched, the last one wins.
        SpecialDayEvent saved = null;
        for (SpecialDayEvent event : stored()) {
            if (title.equals(event.name)) {
                saved = event;
            }
        }
        assertNotNull(saved);
        // The stored date must be the start of the picked day in the app's zone, which ties the
        // calendar choice to the saved event.
        assertEquals(day.atStartOfDay(ZoneHolder.zone).toInstant().toEpochMilli(), saved.eventDate);
    }

    private EventEditActivity startEditor(SpecialDaysEditorActivity hub) throws Exception {
        Intent next = null;
        // A 10-second deadline measured with nanoTime; each poll advances the looper 20 ms, then
        // checks the hub for a started intent.
        long end = System.nanoTime() + 10_000_000_000L;
        while (next == null && System.nanoTime() < end) {
            idle(20);
            next = shadowOf(hub).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(EventEditActivity.class.getName(), next.getComponent().getClassName());
        // The intent caught from the hub is replayed into a real EventEditActivity, so its extras
        // reach the editor.
        return Robolectric.buildActivity(EventEditActivity.class, next).setup().get();
    }

    /** Pages the calendar to the day's month with the arrow buttons, then taps the day's cell. */
    private static void clickDay(SpecialDaysCalendarFragment fragment, LocalDate day) throws Exception {
        View root = fragment.requireView();
        CalendarView calendar = root.findViewById(R.id.calendar_view);
        YearMonth target = YearMonth.from(day);
        // At most three month moves; it breaks as soon as the first visible month equals the
        // target, which is enough for days near today.
        for (int i = 0; i < 3; i++) {
            waitUntil(() -> calendar.findFirstVisibleMonth() != null);
            YearMonth shown = calendar.findFirstVisibleMonth().getYearMonth();
            if (shown.equals(target)) {
                break;
            }
            // The next arrow when the shown month is before the target, otherwise the previous
            // arrow; for example, with today near the end of a month, a day ten days later needs
            // one next.
            tap(root.findViewById(shown.isBefore(target) ? R.id.exFiveNextMonthImage : R.id.exFivePreviousMonthImage));
            // One second lets the paging scroll settle before checking that the shown month moved
            // by exactly one.
            idle(1000);
            YearMonth expected = shown.isBefore(target) ? shown.plusMonths(1) : shown.minusMonths(1);
            waitUntil(() -> calendar.findFirstVisibleMonth() != null && calendar.findFirstVisibleMonth().getYearMonth().equals(expected));
        }
        View cell = null;
        for (int i = 0; i < calendar.getChildCount() && cell == null; i++) {
            View page = calendar.getChildAt(i);
            // Only the page at left 0 is the one on screen; its neighbours are laid out beside it.
            if (page.getLeft() == 0) {
                cell = dayCell(page, String.valueOf(day.getDayOfMonth()));
            }
        }
        assertNotNull("no cell for " + day, cell);
        tap(cell);
        // Idling 600 ms lets the selection settle before the fragment's selectedDate is checked.
        idle(600);
        assertEquals(day, fragment.state.selectedDate);
    }

    /** The cell (parent of day_text) of a day of the shown month (days of other months are dimmed). */
    private static View dayCell(View view, String text) {
        // Alpha 1 skips the dimmed days of neighbouring months, so text such as "1" matches only
        // the shown month's day.
        if (view instanceof TextView && view.getId() == R.id.day_text && view.getAlpha() == 1f
                && text.contentEquals(((TextView) view).getText())) {
            // The parent is returned because the tap is taken by the whole cell.
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = dayCell(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> titles(EventsFragment fragment) {
        List<String> names = new ArrayList<>();
        // Every item is cast to SpecialDayEvent, so any other item type in the list would fail
        // with a ClassCastException.
        for (Object item : fragment.items) {
            names.add(((SpecialDayEvent) item).name);
        }
        return names;
    }

    private static RecyclerView laidOut(EventsFragment fragment) {
        RecyclerView rows = fragment.requireView().findViewById(R.id.events_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows;
    }

    private static View rowWithTitle(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView titleView = rows.getChildAt(i).findViewById(R.id.title_tv);
            if (title.contentEquals(titleView.getText())) {
                return rows.getChildAt(i);
            }
        }
        // A missing row is an assertion failure naming the title, not a null.
        throw new AssertionError("no row " + title);
    }

    /** The texts of the widget's list rows, as the launcher would show them. */
    private static List<String> widgetRows(ShadowAppWidgetManager widgets, int widgetId) {
        View widget = widgets.getViewFor(widgetId);
        ListView listView = widget.findViewById(R.id.list_view);
        // On a missing list the whole view tree is dumped to show what the widget held instead.
        if (listView == null) {
            throw new AssertionError("widget view without list_view: " + dump(widget, ""));
        }
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = listView.getAdapter();
        // No adapter yet means the widget is not populated; an empty list lets waitUntil keep
        // polling.
        if (adapter == null) {
            return texts;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes each row freshly, as the launcher would.
            View row = adapter.getView(i, null, listView);
            texts.add(((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        }
        return texts;
    }

    private static String dump(View view, String indent) {
        StringBuilder out = new StringBuilder("\n" + indent + view.getClass().getSimpleName() + " id=" + view.getId()
                + (view instanceof TextView ? " text=" + ((TextView) view).getText() : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(dump(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }

    private List<SpecialDayEvent> stored() {
        // Read on the worker, so the test never queries the database on the main looper.
        return onWorker(() -> AppDatabase.getDefault().eventDao().getAll());
    }

    private <T> T onWorker(Callable<T> call) {
        try {
            // get blocks until the call ends; checked exceptions are wrapped so callers and
            // lambdas need not declare them.
            return worker.submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A tap, at least 0.6 s after the previous one (the app ignores a view's taps within 0.5 s). */
    private static void tap(View view) throws InterruptedException {
        // 600 ms keeps each tap outside the 0.5 s window in which the app ignores repeat taps on a
        // view.
        Thread.sleep(600);
        view.performClick();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given time, running whatever falls due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
