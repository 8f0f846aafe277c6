/*
 * Robolectric tests that drive the photo widget from the catalogue row through the editor to a
 * drawn app widget, and check that solid photo themes paint their own colour. setUp resets shared
 * state before each test: it restarts the process state, lets the launcher accept pin requests,
 * leaves only PhotoAWP among registered widget providers, and empties the photo table. The tests
 * click real views, feed picker, share and crop results back into the editor, then read the stored
 * rows and the views drawn for each widget id. Helpers write solid-colour PNGs behind content Uris
 * and sample the centre pixel of a widget image.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.idle;
import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.ColorCategory;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ColorValue;
import com.welsavex.base.PaletteEntry;
import com.welsavex.base.PhotoData;
import com.welsavex.base.ThemeManager;
import com.welsavex.pixmoji.activity.MainActivity;
import com.welsavex.pixmoji.activity.PhotoEditorActivity;
import com.welsavex.pixmoji.awp.photo.PhotoAWP;
import com.welsavex.pixmoji.db.AppDatabase;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Job 2: the photo widget, from the catalogue through the editor to the placed widget. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoWidgetTest {
    /**
     * Set in setUp for each test; shadowAwm creates widgets and returns the view drawn for a
     * widget id, which the tests inspect.
     */
    private Application app;
    private AppWidgetManager awm;
    private ShadowAppWidgetManager shadowAwm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Sends Log output to the console so provider and editor logs show in test output.
        ShadowLog.stream = System.out;
        TestSupport.freshProcess();
        awm = AppWidgetManager.getInstance(app);
        shadowAwm = shadowOf(awm);
        // A launcher that accepts pin requests.
        shadowAwm.setRequestPinAppWidgetSupported(true);
        // Robolectric hands an explicit APPWIDGET_UPDATE to every provider whose filter matches;
        // Android gives it to the named one only. Keep the provider under test.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Only AppWidgetProvider receivers other than PhotoAWP are removed; ordinary receivers
            // stay registered.
            if (wrapper.getBroadcastReceiver() instanceof AppWidgetProvider && !(wrapper.getBroadcastReceiver() instanceof PhotoAWP)) {
                app.unregisterReceiver(wrapper.getBroadcastReceiver());
            }
        }
        // The database outlives one test in this process: start from an empty photo table.
        offMain(() -> {
            // getAll followed by deleteAll of that same list empties the table; the lambda returns
            // null because offMain expects a value, as in rows().
            AppDatabase.getDefault().photoDao().deleteAll(AppDatabase.getDefault().photoDao().getAll());
            return null;
        });
    }

    @Test
    public void addTwoImagesThemeOneSaveAndTheWidgetDrawsThePage() throws Exception {
        // A placed widget with nothing saved yet shows its init layout.
        int widgetId = shadowAwm.createWidget(PhotoAWP.class, R.layout.photo_widget);
        // The widget starts with photo_widget, so the wait passes only once the provider has
        // redrawn it without photo_layout; photo_iv exists in both layouts.
        waitUntil(() -> shadowAwm.getViewFor(widgetId).findViewById(R.id.photo_layout) == null);
        assertNotNull(shadowAwm.getViewFor(widgetId).findViewById(R.id.photo_iv));

        // The catalogue row opens the photo editor.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Drains every start recorded during setup, so the next read after the click returns only
        // the editor intent.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // only the tap below counts
        }
        RecyclerView catalogue = main.get().findViewById(R.id.widgets_rv);
        // A RecyclerView creates no child rows until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition would return null.
        catalogue.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        catalogue.layout(0, 0, 1080, 1920);
        // The catalogue row for photos sits at the adapter position equal to
        // ColorCategory.PHOTO.ordinal().
        catalogue.findViewHolderForAdapterPosition(ColorCategory.PHOTO.ordinal()).itemView.performClick();
        Intent editorIntent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editorIntent.getComponent().getClassName());

        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, editorIntent).setup().get();
        // Clicks before loading ends would act on data that is not ready yet.
        waitUntil(() -> !editor.data.isLoading);

        // Add: the picker gets two PNGs back.
        Uri red = writePng("red.png", Color.RED, 40, 30);
        Uri blue = writePng("blue.png", Color.BLUE, 20, 40);
        editor.findViewById(R.id.add_photo_iv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent picked = new Intent();
        // A two-item ClipData is a multi-select result; pages follow clip order, so red becomes
        // page 0 and blue page 1.
        ClipData clip = ClipData.newRawUri("images", red);
        clip.addItem(new ClipData.Item(blue));
        picked.setClipData(clip);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        waitUntil(() -> editor.data.pageList.size() == 2);
        List<PhotoData> pages = editor.data.pageList;
        assertEquals(40f / 30f, pages.get(0).srcAspectRatio, 0.01f);
        assertEquals(0.5f, pages.get(1).srcAspectRatio, 0.01f);
        assertTrue(pages.get(0).getImageFile().exists());
        // currentItem 0 makes the red page the one the theme chip applies to.
        assertEquals(0, editor.data.currentItem);

        // Theme the current (first) page with a colour chip.
        RecyclerView themeRv = editor.findViewById(R.id.theme_rv);
        // Lays the theme row out at 1080x300 so its child rows exist and can be clicked.
        layout(themeRv);
        ColorOption chip = null;
        // Stops at the first laid-out row whose item is a ColorOption; other item types in
        // themeList are skipped.
        for (int i = 0; i < themeRv.getChildCount() && chip == null; i++) {
            View row = themeRv.getChildAt(i);
            Object item = editor.data.themeList.get(themeRv.getChildAdapterPosition(row));
            if (item instanceof ColorOption) {
                chip = (ColorOption) item;
                row.performClick();
            }
        }
        assertNotNull("a colour chip in the theme row", chip);
        idle();
        assertEquals(chip.getId(), pages.get(0).themeId);
        // The blue page keeps themeId 0, so the click themed only the current page.
        assertEquals(0, pages.get(1).themeId);

        // Save: two rows in page order, then the placed widget draws the current page.
        editor.findViewById(R.id.save_btn).performClick();
        // Both conditions are needed: the rows alone do not prove the widget has been redrawn with
        // photo_layout.
        waitUntil(() -> rows().size() == 2 && shadowAwm.getViewFor(widgetId).findViewById(R.id.photo_layout) != null);
        List<PhotoData> rows = rows();
        // Rows come back in page order: position 0 is the red page with the chip theme, position 1
        // the blue page with themeId 0.
        assertEquals(pages.get(0).srcName, rows.get(0).srcName);
        assertEquals(chip.getId(), rows.get(0).themeId);
        assertEquals(0, rows.get(0).position);
        assertEquals(pages.get(1).srcName, rows.get(1).srcName);
        assertEquals(0, rows.get(1).themeId);
        assertEquals(1, rows.get(1).position);

        View widget = shadowAwm.getViewFor(widgetId);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.bg_iv).getVisibility());
        // The centre pixel is red because the current page at save time was the red page.
        assertCentreColour(Color.RED, ((ImageView) widget.findViewById(R.id.photo_iv)).getDrawable());
        // A tap on the widget opens the editor for it.
        widget.findViewById(R.id.photo_iv).performClick();
        // The start is read from the application shadow, since the click happens on the widget
        // view rather than in an activity.
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(widgetId, tap.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));

        // Without extras (a later system update) the provider reads the stored pages itself.
        int second = shadowAwm.createWidget(PhotoAWP.class, R.layout.photo_widget_init);
        waitUntil(() -> shadowAwm.getViewFor(second).findViewById(R.id.photo_layout) != null);
        Drawable stored = ((ImageView) shadowAwm.getViewFor(second).findViewById(R.id.photo_iv)).getDrawable();
        int colour = centre(stored);
        assertTrue(Integer.toHexString(colour), colour == Color.RED || colour == Color.BLUE);
    }

    @Test
    public void everySolidThemeBackgroundShowsItsOwnColour() {
        // A page's background is the theme's drawable, so it must paint the colour the theme
        // applies.
        for (PaletteEntry entry : ThemeManager.table(ColorCategory.PHOTO)) {
            // Gradient entries are skipped because only a solid theme yields a ColorDrawable for
            // the cast below.
            if (!entry.isGradient()) {
                ColorDrawable background = (ColorDrawable) app.getDrawable(ThemeManager.getBackgroundRes(ColorCategory.PHOTO, entry.id, 0));
                assertEquals("theme " + entry.id, entry.colors[0], background.getColor());
            }
        }
    }

    @Test
    public void emptySaveShareCropPaidLookAndEmptyPin() throws Exception {
        // Saving with no page at all writes nothing and pins nothing.
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class,
                new Intent(app, PhotoEditorActivity.class)).setup().get();
        waitUntil(() -> !editor.data.isLoading);
        // With no pages, save must store no rows and start no activity.
        editor.findViewById(R.id.save_btn).performClick();
        idle();
        assertTrue(rows().isEmpty());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // A shared image (SEND) becomes a page; the custom colour look is paid: saving it opens the
        // paywall and stores nothing.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, writePng("green.png", Color.GREEN, 30, 10));
        PhotoEditorActivity shared = Robolectric.buildActivity(PhotoEditorActivity.class, share).setup().get();
        waitUntil(() -> shared.data.pageList.size() == 1);
        // Crop goes through uCrop (the stand-in): its result replaces the page's image.
        String uncropped = shared.data.pageList.get(0).srcName;
        shared.findViewById(R.id.crop_photo_iv).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(shared).getNextStartedActivityForResult();
        // The crop click must launch UCropActivity for a result; building that activity with the
        // same intent produces the result forwarded to the editor.
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(ucrop).getResultCode());
        shadowOf(shared).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(ucrop).getResultIntent());
        idle();
        PhotoData cropped = shared.data.pageList.get(0);
        // A new srcName shows the cropped image was written to a new file, and 3f matches the
        // 30x10 source ratio.
        assertNotEquals(uncropped, cropped.srcName);
        assertTrue(cropped.getImageFile().exists());
        assertEquals(3f, cropped.srcAspectRatio, 0.01f);
        // The colour picker answers with a custom colour (every page gets the custom theme).
        shared.onCustomColorPicked(new ColorValue(ColorCategory.PHOTO.getId(), Color.BLACK, Color.WHITE));
        shared.findViewById(R.id.save_btn).performClick();
        idle();
        // The presence of the PPDialog fragment means the paywall opened, and the empty table
        // means nothing was saved.
        assertNotNull(shared.getSupportFragmentManager().findFragmentByTag("PPDialog"));
        assertTrue(rows().isEmpty());

        // The empty pin request draws the init layout, with its placeholder.
        int widgetId = shadowAwm.createWidget(PhotoAWP.class, R.layout.photo_widget);
        // An explicit update with awp_empty_value true and this widget id; setUp left PhotoAWP as
        // the only provider to receive it.
        Intent update = new Intent(app, PhotoAWP.class).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId})
                .putExtra("awp_empty_value", true);
        app.sendBroadcast(update);
        waitUntil(() -> shadowAwm.getViewFor(widgetId).findViewById(R.id.photo_layout) == null);
        // The init layout must still show an image in photo_iv.
        assertNotNull(((ImageView) shadowAwm.getViewFor(widgetId).findViewById(R.id.photo_iv)).getDrawable());
    }

    /**
     * Reads every photo row through offMain, as setUp does; the test relies on the DAO returning
     * rows in position order.
     */
    private List<PhotoData> rows() {
        return offMain(() -> AppDatabase.getDefault().photoDao().getAll());
    }

    private Uri writePng(String name, int colour, int w, int h) throws Exception {
        // Source images go under filesDir/widget_images/test_src; mkdirs returns false when the
        // folder already exists, which is fine here.
        File dir = new File(new File(app.getFilesDir(), "widget_images"), "test_src");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Fills every pixel with one colour, so any sample, including the centre, reads that
        // colour; PNG is lossless and ignores the quality of 100.
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
    }

    private static void assertCentreColour(int expected, Drawable drawable) {
        // Compares hex strings so a failure shows both colours in hex.
        assertEquals(Integer.toHexString(expected), Integer.toHexString(centre(drawable)));
    }

    private static int centre(Drawable drawable) {
        assertNotNull("the widget image", drawable);
        Bitmap bitmap;
        // A BitmapDrawable is sampled directly; any other drawable is first drawn into a new
        // bitmap.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Math.max(1, ...) covers drawables with no intrinsic size, such as a ColorDrawable
            // reporting -1: that gives a 1x1 bitmap whose centre is (0, 0).
            bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()),
                    Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        }
        // Integer division picks the centre: a 40x30 bitmap is sampled at (20, 15).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void layout(View view) {
        // Exact 1080x300 specs give the row a fixed size, so its children are laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 300);
    }
}
