/*
 * Checks the life widget under Robolectric. A birth date typed into the editor's Material date
 * picker is saved to the app's preference store, and the placed LifeAWP widget then draws days
 * lived and days left. The second page, once saved, draws another layout, and an editor rebuilt
 * from parcelled saved state keeps edits that were not yet saved. A second test checks that the
 * transparent look is refused and not drawn without the vip purchase, and drawn with it.
 * onlyProvider keeps a single widget receiver, tap clicks, and settle and waitUntil let
 * asynchronous work finish.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.onlyProvider;
import static com.welsavex.pixmoji.TestSupport.settle;
import static com.welsavex.pixmoji.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.welsavex.base.AbstractSubscriber;
import com.welsavex.base.ColorCategory;
import com.welsavex.billing.BillingStandIn;
import com.welsavex.pixmoji.activity.LifeEditorActivity;
import com.welsavex.pixmoji.awp.LifeAWP;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: life widget, from the editor (birth date, page) to the drawn widget; the editor survives recreation. */
@RunWith(RobolectricTestRunner.class)
public class LifeWidgetTest {

    @Test
    public void thirtyYearsOfEightyShowDaysLivedAndLeft_secondPageDrawsDeathLayout_recreatedEditorKeepsEdits() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.setRequestPinAppWidgetSupported(true);
        // Only LifeAWP answers widget broadcasts, so no other provider redraws this widget id.
        onlyProvider(app, LifeAWP.class);
        // Every later draw is read from this placed widget's id.
        int widgetId = widgets.createWidget(LifeAWP.class, R.layout.days_i_have_left_widget_medium);
        settle();

        ActivityController<LifeEditorActivity> controller = Robolectric.buildActivity(LifeEditorActivity.class).setup();
        LifeEditorActivity editor = controller.get();
        // The editor starts at 80 expected years, the figure used in the days-left arithmetic
        // below.
        assertEquals(80, editor.editorData.data.expectedYears);

        // The birth date, 30 years ago, typed into the date picker's text field (the suite runs west
        // of UTC, where the picker's UTC day start falls on the day before).
        tap(editor.findViewById(R.id.birthdate_iv));
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) editor.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        // The header toggle switches the picker from the calendar to text input, so the date can
        // be typed.
        tap(picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle));
        TextInputLayout input = picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
        LocalDate birthDay = LocalDate.now().minusYears(30);
        // The field takes US month/day/year text for the day 30 years before today.
        input.getEditText().setText(birthDay.format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)));
        tap(picker.requireView().findViewById(com.google.android.material.R.id.confirm_button));
        // The assertion requires the birth day's local midnight in milliseconds, not the picker's
        // UTC midnight.
        long birth = birthDay.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(birth, editor.editorData.data.birthTimestamp);
        ViewPager2 pager = editor.findViewById(R.id.pager);
        // Page 0 is the days-left page; it is set without animation and then settled, so the
        // choice is recorded before saving.
        pager.setCurrentItem(0, false);
        settle();

        tap(editor.findViewById(R.id.save_btn));
        // The app's own preference store (a singleton that outlives one Robolectric test).
        SharedPreferences prefs = AbstractSubscriber.getDefaults().store.prefs;
        // Save writes the birth timestamp and the years under these keys; the 0 defaults make a
        // missing key fail.
        assertEquals(birth, prefs.getLong("life_birth_timestamp", 0L));
        assertEquals(80, prefs.getInt("life_expected_years", 0));

        // The code's rule: whole days from the birth day to today, out of 80 * 365.
        long lived = ChronoUnit.DAYS.between(birthDay, LocalDate.now());
        // For example, 30 years is about 10,950 days lived, and 80 * 365 = 29,200 leaves about
        // 18,250; leap days shift the exact count, hence the 20-day tolerance.
        long left = 80 * 365L - lived;
        assertTrue("about 10,950 days lived: " + lived, Math.abs(lived - 10950) < 20);
        assertTrue("about 18,250 days left: " + left, Math.abs(left - 18250) < 20);
        // The drawn counts are compared in the same #,### grouping, in the default locale.
        DecimalFormat f = new DecimalFormat("#,###");
        // Polls until the drawn lived count matches, since the widget is redrawn asynchronously
        // after save.
        waitUntil(() -> f.format(lived).equals(text(widgets.getViewFor(widgetId), R.id.lived_tv)));
        View drawn = widgets.getViewFor(widgetId);
        assertEquals(f.format(left), text(drawn, R.id.left_tv));
        assertEquals(app.getString(R.string.days_i_have_left), text(drawn, R.id.title_tv));

        // The second page (death) is chosen but not saved yet; a recreated editor keeps it.
        pager.setCurrentItem(1, false);
        settle();
        // Pager index 1 appears as pageId 2 in the editor's data, before any save.
        assertEquals(2, editor.editorData.data.pageId);
        Bundle state = new Bundle();
        // The saved state goes through a Parcel, so only state that survives parcelling reaches
        // the new editor.
        controller.saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        // Read back with the activity's class loader, so the app's own Parcelable types in the
        // bundle can be rebuilt.
        Bundle restored = parcel.readBundle(LifeEditorActivity.class.getClassLoader());
        parcel.recycle();
        // The first editor is ended before the new one is built from the restored bundle.
        controller.pause().stop().destroy();
        ActivityController<LifeEditorActivity> recreated = Robolectric.buildActivity(LifeEditorActivity.class).setup(restored);
        LifeEditorActivity again = recreated.get();
        settle();
        assertEquals(birth, again.editorData.data.birthTimestamp);
        assertEquals(2, again.editorData.data.pageId);
        // The restored pageId 2 must also move the pager back to index 1.
        assertEquals(1, ((ViewPager2) again.findViewById(R.id.pager)).getCurrentItem());

        // Saved from the recreated editor, the widget draws the death layout.
        tap(again.findViewById(R.id.save_btn));
        // Only this save writes page_id 2 to the store.
        assertEquals(2, prefs.getInt("page_id", 0));
        // On this page the counts are drawn inside plural phrases, built here from the same
        // formatted numbers.
        String livedPhrase = app.getString(R.string.lived_days_other, f.format(lived));
        waitUntil(() -> livedPhrase.equals(text(widgets.getViewFor(widgetId), R.id.lived_tv)));
        drawn = widgets.getViewFor(widgetId);
        assertEquals(app.getString(R.string.left_days_other, f.format(left)), text(drawn, R.id.left_tv));
        // The days-left title must be gone, which shows a different layout was drawn.
        assertNotEquals(app.getString(R.string.days_i_have_left), text(drawn, R.id.title_tv));
        // Ended by hand, since this class has no tearDown.
        recreated.pause().stop().destroy();
    }

    @Test
    public void unpaidTransparentSwitchIsRefusedAndNotDrawn_aPaidSaveDrawsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.setRequestPinAppWidgetSupported(true);
        onlyProvider(app, LifeAWP.class);
        int widgetId = widgets.createWidget(LifeAWP.class, R.layout.days_i_have_left_widget_medium);
        LifeEditorActivity editor = Robolectric.buildActivity(LifeEditorActivity.class).setup().get();
        settle();
        try {
            // Unpaid: the switch turns on, the paid-version dialog shows and save opens the paywall.
            tap(TestSupport.themeOptionRow(editor.findViewById(R.id.theme_rv), -2));
            // Turning the switch on while unpaid shows a dialog, which is dismissed before saving.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            tap(editor.findViewById(R.id.save_btn));
            // The unpaid save is refused and the paywall fragment, tagged PPDialog, is shown.
            assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("PPDialog"));
            // A later update of the placed widget draws no paid look.
            app.sendBroadcast(new Intent(app, LifeAWP.class).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
            // Waits for the redrawn layout to contain bg_iv before its alpha is read.
            waitUntil(() -> widgets.getViewFor(widgetId).findViewById(R.id.bg_iv) != null);
            settle();
            // An alpha of exactly 1, checked with a delta of 0, means no transparency was drawn
            // while unpaid.
            assertEquals(1f, widgets.getViewFor(widgetId).findViewById(R.id.bg_iv).getAlpha(), 0f);

            // Paid, the same save draws it.
            BillingStandIn.INSTANCE.setOwnedForTest("vip", true);
            tap(editor.findViewById(R.id.save_btn));
            waitUntil(() -> widgets.getViewFor(widgetId).findViewById(R.id.bg_iv).getAlpha() == 0.5f);
        } finally {
            // Resets the purchase and removes the LIFE category's transparent key, since both live
            // in singletons that later tests share.
            BillingStandIn.INSTANCE.setOwnedForTest("vip", false);
            AbstractSubscriber.getDefaults().store.prefs.edit().remove("transparent_bg_effect_of_" + ColorCategory.LIFE.getId()).commit();
        }
    }

    private static String text(View root, int id) {
        // Null if the root or the view is missing, so waitUntil predicates can compare it with
        // equals.
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
