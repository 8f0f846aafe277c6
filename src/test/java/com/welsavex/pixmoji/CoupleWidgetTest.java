/*
 * Checks the couple widget end to end. The editor gets two cropped avatars, two names through a
 * text dialog, a date through the Material date picker and an emoji from its list. Save is then
 * tried while FeatureFlags.instance.enabled is false, and again after the test sets it to true.
 * The static steps simulate each dialog and activity result the way the editor receives them,
 * while text, x and centre read the placed widget's rendering. The @After method resets the shared
 * flag so later tests start locked.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.idle;
import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.onlyProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.welsavex.base.EmojiItem;
import com.welsavex.base.FeatureFlags;
import com.welsavex.pixmoji.activity.CoupleEditorActivity;
import com.welsavex.pixmoji.awp.CoupleAWP;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

/** Job 11: the couple editor's choices, saved behind the unlock gate, drawn by the placed widget. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoupleWidgetTest {

    @After
    public void lock() {
        // FeatureFlags.instance is shared across the process, so leaving it true would unlock
        // later tests.
        FeatureFlags.instance.enabled = false;
    }

    @Test
    public void savedCoupleIsDrawnByThePlacedWidgetOnlyWhenUnlocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        onlyProvider(app, CoupleAWP.class);
        widgets.setRequestPinAppWidgetSupported(true);
        // The widget is placed before saving, so the save must update a widget that already
        // exists.
        int widgetId = widgets.createWidget(CoupleAWP.class, R.layout.couple_widget);
        idle();

        CoupleEditorActivity editor = Robolectric.buildActivity(CoupleEditorActivity.class).setup().get();
        idle();
        pickAndCrop(editor, editor.binding.yourAvatarIv, image(app, "ann.png", Color.RED));
        pickAndCrop(editor, editor.binding.theirAvatarIv, image(app, "ben.png", Color.BLUE));
        // Different source names show that each avatar view kept its own image.
        assertNotEquals(editor.data.data.yourAvatarSrcName, editor.data.data.theirAvatarSrcName);
        enterName(editor, editor.binding.yourNameTv, "Ann");
        enterName(editor, editor.binding.theirNameTv, "Ben");
        // The code's rule: whole 24-hour spans since the start of the local day, so a clock change
        // since then can make 100 calendar days read 101 late in the evening.
        LocalDate met = LocalDate.now().minusDays(100);
        // elapsed follows the same rule, so 100 whole days gives "100 days", and the date text
        // must contain it.
        String elapsed = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - met.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()) + " days";
        pickDate(editor, met, elapsed);
        String emoji = pickEmoji(editor, 3);

        // locked: save opens the unlock prompt and stores nothing
        assertFalse(FeatureFlags.instance.enabled);
        editor.binding.saveBtn.performClick();
        idle();
        DialogFragment prompt = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("PPDialog");
        assertNotNull(prompt);
        // The couple preferences are still empty and no destination avatar name is set, showing
        // the locked save stored nothing.
        assertTrue(app.getSharedPreferences("couple", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(editor.data.data.yourAvatarDestName);
        // Dismissed so that the second save runs with no dialog in the way.
        prompt.dismiss();
        idle();

        // unlocked by the test's own call: saved and drawn by the placed widget
        FeatureFlags.instance.enabled = true;
        Thread.sleep(600);
        editor.binding.saveBtn.performClick();
        // Waits until the widget shows "Ann", meaning the save has reached the widget; the other
        // fields are checked after that.
        waitUntil(() -> "Ann".equals(text(widgets.getViewFor(widgetId), R.id.your_name_tv)));
        View widget = widgets.getViewFor(widgetId);
        assertEquals("Ben", text(widget, R.id.their_name_tv));
        assertEquals(emoji, text(widget, R.id.symbol_tv));
        assertTrue(text(widget, R.id.date_tv), text(widget, R.id.date_tv).contains(elapsed));
        // your avatar on the left, theirs on the right
        widget.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Measured and laid out at 800×400 so left positions have real values before they are
        // compared.
        widget.layout(0, 0, 800, 400);
        // Compared by accumulated left offset: your avatar, then the emoji, then theirs.
        assertTrue(x(widget.findViewById(R.id.your_avatar_iv)) < x(widget.findViewById(R.id.symbol_tv)));
        assertTrue(x(widget.findViewById(R.id.symbol_tv)) < x(widget.findViewById(R.id.their_avatar_iv)));
        int yours = centre(widget, R.id.your_avatar_iv);
        int theirs = centre(widget, R.id.their_avatar_iv);
        // red and blue, allowing for the crop's JPEG compression
        assertTrue(Integer.toHexString(yours), Color.red(yours) > 220 && Color.blue(yours) < 40);
        assertTrue(Integer.toHexString(theirs), Color.blue(theirs) > 220 && Color.red(theirs) < 40);
        // The name is also stored under your_name in the couple preferences.
        assertEquals("Ann", app.getSharedPreferences("couple", Context.MODE_PRIVATE).getString("your_name", null));
    }

    // ---- steps ----

    private static void pickAndCrop(CoupleEditorActivity editor, View avatar, Uri picked) {
        // Cleared so the recorded start read below is the picker started by this click.
        shadowOf(editor).clearNextStartedActivities();
        avatar.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        // The crop request is expected as soon as the main looper has idled after the picker
        // result, with no further wait.
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    private static void enterName(CoupleEditorActivity editor, View nameView, String name) {
        nameView.performClick();
        idle();
        // The click shows a dialog fragment tagged EditTextDialogFragment; its AlertDialog's
        // edit_text field is filled, and the positive button confirms it.
        DialogFragment dialog = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("EditTextDialogFragment");
        assertNotNull(dialog);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        EditText input = alert.findViewById(R.id.edit_text);
        input.setText(name);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The name view itself must show the entered text.
        assertEquals(name, ((TextView) nameView).getText().toString());
    }

    /** Opens the date picker, selects the day (as the picker does, a UTC midnight) and confirms. */
    @SuppressWarnings("unchecked")
    private static void pickDate(CoupleEditorActivity editor, LocalDate day, String elapsed) throws Exception {
        editor.binding.dateTv.performClick();
        idle();
        MaterialDatePicker<Long> picker = (MaterialDatePicker<Long>) editor.getSupportFragmentManager().findFragmentByTag("couple_date_picker");
        assertNotNull(picker);
        // dateSelector is private, so reflection reaches it to select the day without clicking the
        // calendar.
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        ((DateSelector<Long>) selector.get(picker)).select(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        // The confirm button hands the selection to the editor.
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
        assertTrue(editor.binding.dateTv.getText().toString().contains(elapsed));
    }

    private static String pickEmoji(CoupleEditorActivity editor, int position) {
        RecyclerView list = editor.binding.emojiRv;
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // The item at the same position in the editor's list must switch to selected, and its
        // first text must become the chosen emoji in both the data and the symbol view.
        EmojiItem item = (EmojiItem) editor.data.emojiList.get(position);
        assertFalse(item.selected);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        assertTrue(item.selected);
        assertEquals(item.texts[0], editor.data.data.emojiText);
        assertEquals(item.texts[0], editor.binding.symbolTv.getText().toString());
        return item.texts[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int x(View view) {
        int x = 0;
        // Adds getLeft of the view and of each View ancestor, giving its x within the widget root;
        // for example, left 10 inside a parent at 300 gives 310.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            x += v.getLeft();
        }
        return x;
    }

    private static int centre(View root, int id) {
        Drawable drawable = ((ImageView) root.findViewById(id)).getDrawable();
        // Must be a BitmapDrawable; otherwise the drawable's description is the failure message.
        assertTrue(String.valueOf(drawable), drawable instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Pixel at half the bitmap's width and half its height.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static Uri image(Application app, String name, int color) throws Exception {
        // Writes a 300×400 single-colour PNG to the cache directory and returns its file uri for
        // the picker's result.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
