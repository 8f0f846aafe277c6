/*
 * Robolectric tests of the custom-theme path from an emoji widget editor. With the PRODUCT
 * purchase set as owned, the first test opens ThemeEditorActivity from the editor's custom theme
 * row and picks two colours through ColorPickerDialog. It feeds the saved ColorValue back to the
 * editor and checks the preview, the widget's theme id, the stored preferences and the placed
 * widget. The second test, with nothing owned, checks that the row only shows a purchase dialog.
 * lockAgain resets ownership after each test because BillingStandIn.INSTANCE is shared between
 * tests.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.onlyProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welsavex.base.ColorCategory;
import com.welsavex.base.ColorPickerDialog;
import com.welsavex.base.ColorValue;
import com.welsavex.base.PreferenceStore;
import com.welsavex.billing.BillingStandIn;
import com.welsavex.pixmoji.activity.ThemeEditorActivity;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Job 14: the custom theme row of an editor opens the theme editor, whose colours the editor applies and keeps. */
@RunWith(RobolectricTestRunner.class)
public class ThemeEditorTest {
    /**
     * The product key whose ownership these tests switch on and off in BillingStandIn.
     */
    private static final String PRODUCT = "theme_editor_test";

    @After
    public void lockAgain() {
        // @After runs even when a test fails, so a later test never starts with this product
        // owned.
        BillingStandIn.INSTANCE.setOwnedForTest(PRODUCT, false);
    }

    @Test
    public void customThemeRowOpensTheEditorAndTheSavedColoursAreAppliedAndKept() throws Exception {
        BillingStandIn.INSTANCE.setOwnedForTest(PRODUCT, true);
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        onlyProvider(app, EmojiAWP.class);
        int widgetId = shadowOf(manager).createWidget(EmojiAWP.class, R.layout.emoji_widget_empty);
        // The database outlives one test's Application: rows of earlier tests' widget ids go first.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getDefault().emojiDao().deleteAll(AppDatabase.getDefault().emojiDao().getAll())).get();
        EmojiEditorActivity editor = Robolectric.buildActivity(EmojiEditorActivity.class,
                new Intent(app, EmojiEditorActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        // The editor binds the widget id in the background; waiting for it ensures the theme list
        // below belongs to a loaded editor.
        waitUntil(() -> editor.data.widget.widgetId == widgetId);
        customThemeRow(editor).performClick();
        // The row opens the theme editor for a result, and Robolectric only records the intent, so
        // it is launched by hand next.
        Intent opened = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ThemeEditorActivity.class.getName(), opened.getComponent().getClassName());

        ThemeEditorActivity themeEditor = Robolectric.buildActivity(ThemeEditorActivity.class, opened).setup().get();
        themeEditor.findViewById(R.id.bg_color_btn).performClick();
        // pick reads the most recent dialog, so each call has to follow the action that opened
        // that picker.
        pick("#FFFF0000");
        // The emoji preview has no text-colour button; the foreground picker is the one it would open.
        ThemeEditorActivity.showForegroundColorDialog(themeEditor);
        pick("#FFFFFFFF");
        shadowOf(themeEditor).clickMenuItem(R.id.action_save);
        // Saving sets RESULT_OK and a result intent that carries a ColorValue under the data
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(themeEditor).getResultCode());
        Intent result = shadowOf(themeEditor).getResultIntent();
        ColorValue picked = result.getParcelableExtra("data", ColorValue.class);
        assertEquals(ColorCategory.EMOJI.getId(), picked.widgetType);
        assertEquals(Color.RED, picked.backgroundColor);
        assertEquals(Color.WHITE, picked.foregroundColor);

        // The result is delivered against the same intent that started the theme editor, so it
        // matches the recorded request.
        shadowOf(editor).receiveResult(opened, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, ((ColorDrawable) editor.findViewById(R.id.bg_iv).getBackground()).getColor());
        // After receiving the result, the editor's widget carries themeId Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, editor.data.widget.themeId);
        Map<String, ?> prefs = prefs(app).getAll();
        int type = ColorCategory.EMOJI.getId();
        // Each key is the prefix followed by the widget type; valueOf matches by prefix, so
        // whatever follows the type in the stored key does not matter.
        assertEquals(Boolean.TRUE, valueOf(prefs, "has_custom_skin_" + type));
        assertEquals(Color.RED, valueOf(prefs, "custom_bg_color_" + type));
        assertEquals(Color.WHITE, valueOf(prefs, "custom_fg_color_" + type));

        // Saved, the placed widget draws the custom background.
        editor.findViewById(R.id.save_btn).performClick();
        // The placed widget is updated asynchronously; the wait ends when emoji_bg_iv shows a red
        // ColorDrawable, and it fails after 10 s otherwise.
        waitUntil(() -> {
            View bg = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.emoji_bg_iv);
            return bg != null && bg.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) bg.getBackground()).getColor() == Color.RED;
        });
    }

    @Test
    public void lockedCustomThemeRowShowsTheDialogAndOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // No widget id is passed here, because the test needs only the editor's theme list.
        EmojiEditorActivity editor = Robolectric.buildActivity(EmojiEditorActivity.class,
                new Intent(app, EmojiEditorActivity.class)).setup().get();
        // A copy is taken before the click, so any preference written because of the click would
        // show up in the final comparison.
        Map<String, ?> before = new java.util.HashMap<>(prefs(app).getAll());
        customThemeRow(editor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is cast to the AppCompat AlertDialog, so a dialog of any other type
        // fails the test here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // In this dialog, the negative button carries the buy-now label.
        assertEquals(app.getString(R.string.buy_now), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(before, prefs(app).getAll());
    }

    /**
     * Idles first so the picker opened by the preceding action is showing, then types the hex
     * value and confirms; the second idle runs the work that the confirmation posts.
     */
    private static void pick(String hex) {
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        picker.hexInput.setText(hex);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's default preferences, as the app's store holds them (it outlives one test's Application). */
    private static SharedPreferences prefs(Application app) {
        // Read through PreferenceStore, not the test's Application, so the values compared are the
        // ones the app's store wrote.
        return PreferenceStore.get("").prefs;
    }

    /** The value stored under a key made of the given prefix and widget type. */
    private static Object valueOf(Map<String, ?> prefs, String keyStart) {
        // Returns the first entry, in the map's iteration order, whose key starts with keyStart;
        // returns null when none matches.
        for (Map.Entry<String, ?> e : prefs.entrySet()) {
            if (e.getKey().startsWith(keyStart)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static View customThemeRow(Activity activity) {
        // Fails the test if the theme list has no row tagged with the custom-theme kind.
        View row = TestSupport.themeOptionRow(activity.findViewById(R.id.theme_rv), -3);
        assertNotNull(row);
        return row;
    }
}
