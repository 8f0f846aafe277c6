package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.onlyProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.welsavex.base.AbstractSubscriber;
import com.welsavex.pixmoji.activity.LifeEditorActivity;
import com.welsavex.pixmoji.awp.LifeAWP;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** Job 12: life widget, from the editor (birth date, page) to the drawn widget; the editor survives recreation. */
@RunWith(RobolectricTestRunner.class)
public class LifeWidgetTest {

    @Test
    public void thirtyYearsOfEightyShowDaysLivedAndLeft_secondPageDrawsDeathLayout_recreatedEditorKeepsEdits() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.setRequestPinAppWidgetSupported(true);
        onlyProvider(app, LifeAWP.class);
        int widgetId = widgets.createWidget(LifeAWP.class, R.layout.days_i_have_left_widget_medium);
        settle();

        ActivityController<LifeEditorActivity> controller = Robolectric.buildActivity(LifeEditorActivity.class).setup();
        LifeEditorActivity editor = controller.get();
        assertEquals(80, editor.editorData.data.expectedYears);

        // The birth date, 30 years ago, typed into the date picker's text field.
        tap(editor.findViewById(R.id.birthdate_iv));
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) editor.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        tap(picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle));
        TextInputLayout input = picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
        SimpleDateFormat typed = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        typed.setTimeZone(TimeZone.getTimeZone("UTC"));
        long birth = LocalDate.now(ZoneOffset.UTC).minusYears(30).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        input.getEditText().setText(typed.format(new Date(birth)));
        tap(picker.requireView().findViewById(com.google.android.material.R.id.confirm_button));
        assertEquals(birth, editor.editorData.data.birthTimestamp);
        ViewPager2 pager = editor.findViewById(R.id.pager);
        pager.setCurrentItem(0, false);
        settle();

        tap(editor.findViewById(R.id.save_btn));
        // The app's own preference store (a singleton that outlives one Robolectric test).
        SharedPreferences prefs = AbstractSubscriber.getDefaults().store.prefs;
        assertEquals(birth, prefs.getLong("life_birth_timestamp", 0L));
        assertEquals(80, prefs.getInt("life_expected_years", 0));

        // The code's rule: whole days from the birth day (local zone) to today, out of 80 * 365.
        LocalDate birthDay = Instant.ofEpochMilli(birth).atZone(ZoneId.systemDefault()).toLocalDate();
        long lived = ChronoUnit.DAYS.between(birthDay, LocalDate.now());
        long left = 80 * 365L - lived;
        assertTrue("about 10,950 days lived: " + lived, Math.abs(lived - 10950) < 20);
        assertTrue("about 18,250 days left: " + left, Math.abs(left - 18250) < 20);
        DecimalFormat f = new DecimalFormat("#,###");
        waitUntil(() -> f.format(lived).equals(text(widgets.getViewFor(widgetId), R.id.lived_tv)));
        View drawn = widgets.getViewFor(widgetId);
        assertEquals(f.format(left), text(drawn, R.id.left_tv));
        assertEquals(app.getString(R.string.days_i_have_left), text(drawn, R.id.title_tv));

        // The second page (death) is chosen but not saved yet; a recreated editor keeps it.
        pager.setCurrentItem(1, false);
        settle();
        assertEquals(2, editor.editorData.data.pageId);
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(LifeEditorActivity.class.getClassLoader());
        parcel.recycle();
        controller.pause().stop().destroy();
        ActivityController<LifeEditorActivity> recreated = Robolectric.buildActivity(LifeEditorActivity.class).setup(restored);
        LifeEditorActivity again = recreated.get();
        settle();
        assertEquals(birth, again.editorData.data.birthTimestamp);
        assertEquals(2, again.editorData.data.pageId);
        assertEquals(1, ((ViewPager2) again.findViewById(R.id.pager)).getCurrentItem());

        // Saved from the recreated editor, the widget draws the death layout.
        tap(again.findViewById(R.id.save_btn));
        assertEquals(2, prefs.getInt("page_id", 0));
        String livedPhrase = app.getString(R.string.lived_days_other, f.format(lived));
        waitUntil(() -> livedPhrase.equals(text(widgets.getViewFor(widgetId), R.id.lived_tv)));
        drawn = widgets.getViewFor(widgetId);
        assertEquals(app.getString(R.string.left_days_other, f.format(left)), text(drawn, R.id.left_tv));
        assertNotEquals(app.getString(R.string.days_i_have_left), text(drawn, R.id.title_tv));
        recreated.pause().stop().destroy();
    }

    private static String text(View root, int id) {
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Taps past the editor's 500 ms double-tap guard. */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(view.performClick());
        settle();
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
