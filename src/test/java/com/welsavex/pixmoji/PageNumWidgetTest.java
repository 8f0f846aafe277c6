/*
 * Follows the page-number widget from placement through the configure screen and editor to a
 * stored row, the redrawn widget and the list screen, under Robolectric. A custom colour is picked
 * while vip is owned and saved after vip is dropped, which must open the paywall and add no row. A
 * preset colour, the number VII and an emoji are then saved. Rows are counted against a starting
 * count because the database is not cleared. A reopened editor is recreated to check that a colour
 * change not yet saved survives.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.onlyProvider;
import static com.welsavex.pixmoji.TestSupport.settle;
import static com.welsavex.pixmoji.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welsavex.base.ColorCategory;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ColorValue;
import com.welsavex.base.ItemRef;
import com.welsavex.base.PageNumWidget;
import com.welsavex.base.ThemeOption;
import com.welsavex.billing.BillingStandIn;
import com.welsavex.pixmoji.activity.ThemeEditorActivity;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.pagenum.PageNumAWP;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumConfigureActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Job 6: page-number widget, from the launcher's configure screen to the drawn widget and the list. */
@RunWith(RobolectricTestRunner.class)
public class PageNumWidgetTest {
    /**
     * Controllers of opened screens, ended in tearDown; the reopened editor is added by hand
     * because it is built with setup directly.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Ends the test's screens, so their app-event subscriptions do not reach later tests. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @Test
    public void savesOneRowListsItAndDrawsBothTexts_customColourUnpaidOpensPaywall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.setRequestPinAppWidgetSupported(true);
        // Only PageNumAWP keeps its receiver, so broadcasts reach one provider.
        onlyProvider(app, PageNumAWP.class);
        int widgetId = widgets.createWidget(PageNumAWP.class, R.layout.page_num_empty);
        settle();

        // The launcher opens the configure screen, which accepts the widget and opens the editor.
        Intent configure = new Intent(app, PageNumConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        PageNumConfigureActivity conf = start(PageNumConfigureActivity.class, configure);
        // RESULT_OK tells the launcher to keep the placed widget.
        assertEquals(Activity.RESULT_OK, shadowOf(conf).getResultCode());
        Intent editorIntent = shadowOf(conf).getNextStartedActivity();
        assertEquals(PageNumEditorActivity.class.getName(), editorIntent.getComponent().getClassName());

        PageNumEditorActivity editor = start(PageNumEditorActivity.class, editorIntent);
        // The editor takes the widget id asynchronously, so the test polls until it is set.
        waitUntil(() -> editor.data.widget.widgetId == widgetId);
        // Rows left in the shared database by earlier tests are counted, and later checks compare
        // against this baseline.
        int before = rows().size();
        RecyclerView themeRv = editor.findViewById(R.id.theme_rv);

        // A custom colour picked while paid, then saved after the paid state is gone: paywall, no row.
        BillingStandIn.INSTANCE.setOwnedForTest("vip", true);
        // Finds the ThemeOption row carrying CUSTOM_THEME and taps it.
        tap(row(themeRv, indexOf(editor.data.themes, ThemeOption.class, ThemeOption.CUSTOM_THEME)));
        Intent themeEditor = shadowOf(editor).getNextStartedActivity();
        assertEquals(ThemeEditorActivity.class.getName(), themeEditor.getComponent().getClassName());
        // The theme editor's result is delivered by hand: a ColorValue for the page-number
        // category with two ARGB colours.
        shadowOf(editor).receiveResult(themeEditor, Activity.RESULT_OK,
                new Intent().putExtra("data", new ColorValue(ColorCategory.PAGE_NUMBER.getId(), 0xFF102030, 0xFFFFFFFF)));
        // The custom colour is recorded as themeId Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, editor.data.widget.themeId);
        // vip is dropped before saving, so the save has to check ownership again.
        BillingStandIn.INSTANCE.setOwnedForTest("vip", false);
        tap(editor.findViewById(R.id.save_btn));
        settle();
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("PPDialog"));
        // The refused save wrote no row.
        assertEquals(before, rows().size());

        // A preset theme, the number "VII" and an emoji from the first emoji page.
        int colour = firstUnselectedColour(editor.data.themes);
        int colourId = ((ItemRef) editor.data.themes.get(colour)).getId();
        tap(row(themeRv, colour));
        assertEquals(colourId, editor.data.widget.themeId);
        int vii = -1;
        for (int i = 0; i < editor.data.numbers.size(); i++) {
            // The last matching entry wins.
            if ("VII".equals(editor.data.numbers.get(i).text)) vii = i;
        }
        tap(row(editor.findViewById(R.id.num_rv), vii));
        ViewPager2 pager = editor.findViewById(R.id.emoji_pager);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Page 0 is itself a RecyclerView of TextView cells, and its first cell is taken.
        TextView emojiCell = (TextView) row((RecyclerView) row(pages, 0), 0);
        String emoji = emojiCell.getText().toString();
        tap(emojiCell);
        assertEquals("VII", ((TextView) editor.findViewById(R.id.num_tv)).getText().toString());
        assertEquals(emoji, ((TextView) editor.findViewById(R.id.emoji_tv)).getText().toString());

        tap(editor.findViewById(R.id.save_btn));
        // Waits for exactly one new row and for the editor's widget to carry a stored id above 0.
        waitUntil(() -> rows().size() == before + 1 && editor.data.widget.id > 0);
        PageNumWidget saved = null;
        // The saved row is found by the editor's id, not by position, since earlier rows may
        // exist.
        for (PageNumWidget w : rows()) {
            if (w.id == editor.data.widget.id) saved = w;
        }
        assertNotNull(saved);
        assertEquals("VII", saved.pageNum);
        assertEquals(emoji, saved.emoji);
        assertEquals(colourId, saved.themeId);
        assertEquals(widgetId, saved.widgetId);

        // The placed widget is redrawn from the row with both texts.
        waitUntil(() -> {
            TextView num = widgets.getViewFor(widgetId).findViewById(R.id.page_num_tv);
            return num != null && "VII".equals(num.getText().toString());
        });
        View drawn = widgets.getViewFor(widgetId);
        assertEquals(emoji, ((TextView) drawn.findViewById(R.id.emoji_tv)).getText().toString());
        assertEquals(View.VISIBLE, drawn.findViewById(R.id.emoji_tv).getVisibility());

        // The list screen shows the saved widget.
        PageNumListActivity list = start(PageNumListActivity.class, new Intent(app, PageNumListActivity.class));
        RecyclerView listRv = list.findViewById(R.id.list_rv);
        // The list may also show earlier rows; any row showing both texts counts.
        waitUntil(() -> listRv.getAdapter().getItemCount() == before + 1);
        boolean shown = false;
        for (int i = 0; i < listRv.getAdapter().getItemCount(); i++) {
            View item = row(listRv, i);
            // The |= keeps shown true once one row has matched.
            shown |= "VII".equals(((TextView) item.findViewById(R.id.num_tv)).getText().toString())
                    && emoji.equals(((TextView) item.findViewById(R.id.emoji_tv)).getText().toString());
        }
        assertTrue(shown);

        // Reopened on the stored row, an unsaved colour change outlives a rotation.
        ActivityController<PageNumEditorActivity> reopened = Robolectric.buildActivity(PageNumEditorActivity.class,
                new Intent(app, PageNumEditorActivity.class).putExtra("page_num_data", saved)).setup();
        started.add(reopened);
        int other = firstUnselectedColour(reopened.get().data.themes);
        int otherId = ((ItemRef) reopened.get().data.themes.get(other)).getId();
        tap(row(reopened.get().findViewById(R.id.theme_rv), other));
        // recreate destroys the editor and rebuilds it from its saved state, as a rotation would.
        reopened.recreate();
        // Ten settle rounds let the rebuilt screen finish loading before its data is read.
        for (int i = 0; i < 10; i++) {
            settle();
        }
        assertEquals(otherId, reopened.get().data.widget.themeId);
    }

    /** All page_num rows, read off the main thread as the DAO requires. */
    private static List<PageNumWidget> rows() {
        try {
            // Unlike off in EmojiWidgetTest, this read gives up after 5 seconds.
            return Executors.newSingleThreadExecutor()
                    .submit(() -> AppDatabase.getDefault().pageNumDao().getAll()).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static int indexOf(List<?> list, Class<?> type, int id) {
        // Returns the first entry of the given type whose ItemRef id matches; the AssertionError
        // names a missing id.
        for (int i = 0; i < list.size(); i++) {
            if (type.isInstance(list.get(i)) && ((ItemRef) list.get(i)).getId() == id) return i;
        }
        throw new AssertionError("no row " + id);
    }

    private static int firstUnselectedColour(List<?> list) {
        for (int i = 0; i < list.size(); i++) {
            // Returns the first ColorOption whose state is not selected, so a tap on it always
            // makes a change.
            if (list.get(i) instanceof ColorOption && !((ColorOption) list.get(i)).getState().selected) return i;
        }
        throw new AssertionError("no colour row");
    }

    /** The laid-out view of a list row, scrolled into place first. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // settle after the scroll lets layout bind the holder at this position.
        settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }
}
