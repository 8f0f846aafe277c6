/*
 * Exercises the calculator widget through its broadcast protocol and its editor. press sends one
 * BUTTON_PRESS_ACTION broadcast per key to CalcAWP, then reads the rendered screen text.
 * backgroundColor reads the GradientDrawable fill of a view in the widget's current rendering. The
 * first test checks evaluation and the error text. The second opens the editor from the widget,
 * picks another theme and saves, then expects both backgrounds to change.
 */
package com.welsavex.pixmoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.ItemRef;
import com.welsavex.pixmoji.activity.CalcEditorActivity;
import com.welsavex.pixmoji.widget.calc.CalcAWP;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** Job 7: keys pressed on a placed calculator widget evaluate an expression; the editor changes its theme. */
@RunWith(RobolectricTestRunner.class)
public class CalcWidgetTest {
    /**
     * JUnit creates a new instance for each test, so each test gets these fields fresh.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private String press(int widgetId, int... keys) {
        for (int key : keys) {
            // Each key is a separate broadcast carrying the key's view id and the target widget
            // id. The main looper is idled so the provider handles one key before the next is
            // sent.
            Intent intent = new Intent("com.welsavex.pixmojiwidgets.calculator.BUTTON_PRESS_ACTION")
                    .setClass(app, CalcAWP.class)
                    .putExtra("com.welsavex.pixmojiwidgets.calculator.BUTTON_ID", key)
                    .putExtra("appWidgetIds", new int[]{widgetId});
            app.sendBroadcast(intent);
            ShadowLooper.idleMainLooper();
        }
        // Read from the widget's current view, so the text reflects every key pressed.
        return ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.calc_screen)).getText().toString();
    }

    private int backgroundColor(int widgetId, int viewId) {
        View view = widgets.getViewFor(widgetId).findViewById(viewId);
        // Expects the background to be a GradientDrawable; its default colour is the fill compared
        // before and after.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void keysEvaluateAndABrokenExpressionShowsTheError() {
        int id = widgets.createWidget(CalcAWP.class, R.layout.calc_layout);
        press(id, R.id.calc_btn_clear);
        // Keys 1, 2, +, 3, = enter 12+3, which evaluates to 15.
        assertEquals("15", press(id, R.id.calc_btn_1, R.id.calc_btn_2, R.id.calc_btn_add, R.id.calc_btn_3,
                R.id.calc_btn_equal));
        press(id, R.id.calc_btn_clear);
        // 5 + = leaves the operator without a right operand, so the screen shows calc_error.
        assertEquals(app.getString(R.string.calc_error),
                press(id, R.id.calc_btn_5, R.id.calc_btn_add, R.id.calc_btn_equal));
    }

    @Test
    public void choosingAnotherThemeInTheEditorChangesTheWidgetBackgrounds() throws InterruptedException {
        // Robolectric also hands an explicit broadcast to every receiver whose filter matches its
        // action (the quote provider would then draw over this widget); Android delivers it to the
        // named provider only. So the other widget providers are taken out of delivery.
        for (ShadowApplication.Wrapper receiver : new ArrayList<>(shadowOf(app).getRegisteredReceivers())) {
            if (receiver.getBroadcastReceiver() instanceof AppWidgetProvider
                    && !(receiver.getBroadcastReceiver() instanceof CalcAWP)) {
                app.unregisterReceiver(receiver.getBroadcastReceiver());
            }
        }
        widgets.setRequestPinAppWidgetSupported(true);
        int id = widgets.createWidget(CalcAWP.class, R.layout.calc_layout);
        ShadowLooper.idleMainLooper();
        // The colours before any change, compared at the end.
        int layoutBefore = backgroundColor(id, R.id.calc_layout);
        int screenBefore = backgroundColor(id, R.id.calc_screen);

        // A tap on the widget's screen opens the editor.
        widgets.getViewFor(id).findViewById(R.id.calc_screen).performClick();
        // The click fires the widget's pending intent, which Robolectric records as the
        // application's next started activity.
        Intent editorIntent = shadowOf(app).getNextStartedActivity();
        assertNotNull(editorIntent);
        assertEquals(CalcEditorActivity.class.getName(), editorIntent.getComponent().getClassName());
        CalcEditorActivity editor = Robolectric.buildActivity(CalcEditorActivity.class, editorIntent).setup().get();

        RecyclerView themes = editor.findViewById(R.id.theme_rv);
        // Measured 4000 wide and laid out by hand so that theme rows get child views to search; a
        // RecyclerView creates children only for positions it lays out.
        themes.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        themes.layout(0, 0, 4000, themes.getMeasuredHeight());
        // The dark theme (1), or the classic one (0) when dark is already chosen.
        int otherId = editor.data.data.themeId == 1 ? 0 : 1;
        View other = null;
        for (int i = 0; i < themes.getChildCount(); i++) {
            View row = themes.getChildAt(i);
            // Rows are matched by the id of their ItemRef tag; if several match, the last one
            // wins.
            if (row.getTag() instanceof ItemRef && ((ItemRef) row.getTag()).getId() == otherId) {
                other = row;
            }
        }
        assertNotNull("the row of theme " + otherId, other);
        other.performClick();
        ShadowLooper.idleMainLooper();
        editor.findViewById(R.id.save_btn).performClick();
        // Any background work the update starts gets time to land.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper();

        assertNotEquals(layoutBefore, backgroundColor(id, R.id.calc_layout));
        assertNotEquals(screenBefore, backgroundColor(id, R.id.calc_screen));
    }
}
