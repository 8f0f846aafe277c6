/*
 * Walks the tilted photo widget from the configure screen through the editor to the stored rows
 * and the drawn widget, and checks that an editor's draft survives recreation. Two 60 by 60
 * three-stripe PNGs are written to the files dir and handed to the editor as FileProvider URIs
 * through the shadowed GET_CONTENT result, so every page's palette has known colours to check
 * against. setUp clears the FileProvider root cache, drops every other widget provider and empties
 * the tilted photo table, so each test starts with no rows and a fresh files dir. tearDown
 * switches FeatureFlags off again because the first test turns it on.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.idle;
import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static com.welsavex.pixmoji.TestSupport.offMain;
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.FeatureFlags;
import com.welsavex.base.GradientItem;
import com.welsavex.base.ItemRef;
import com.welsavex.base.ThemeItem;
import com.welsavex.base.ThemeItemLink;
import com.welsavex.pixmoji.activity.TiltedPhotoConfigureActivity;
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;
import com.welsavex.pixmoji.awp.photo.TiltedPhotoAWP;
import com.welsavex.pixmoji.db.AppDatabase;

import org.junit.After;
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
import java.util.ArrayList;
import java.util.List;

/** Job 3: the tilted photo widget, palette themes from the picked images, save, draft restore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TiltedPhotoTest {
    // Three stripes each, one colour per palette target group (vibrant, light vibrant, dark vibrant).
    private static final int[] FIRST = {0xFFFF0000, 0xFF80FF80, 0xFF000080};
    /**
     * Differs from FIRST by far more than the isOneOf tolerance in every stripe, so a gradient
     * taken from the wrong page fails assertGradientsFrom.
     */
    private static final int[] SECOND = {0xFF00C000, 0xFFFF80FF, 0xFF800000};

    /**
     * Set in setUp rather than at construction, so it is the application of the test that is
     * running.
     */
    private Application app;
    /**
     * Every widget call in this class goes through this shadow: createWidget in the first test and
     * getViewFor in widgetImage.
     */
    private ShadowAppWidgetManager shadowAwm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowLog.stream = System.out;
        // FileProvider keeps its roots per authority in a static cache, which would still point at
        // the files dir of an earlier test in this process.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        shadowAwm = shadowOf(AppWidgetManager.getInstance(app));
        // The app can then treat pinning a widget as available, as it would on a launcher that
        // supports it.
        shadowAwm.setRequestPinAppWidgetSupported(true);
        // Robolectric hands an explicit APPWIDGET_UPDATE to every provider whose filter matches;
        // Android gives it to the named one only. Keep the provider under test.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Only widget providers are removed; any other receiver the app registered stays in
            // place.
            if (wrapper.getBroadcastReceiver() instanceof AppWidgetProvider && !(wrapper.getBroadcastReceiver() instanceof TiltedPhotoAWP)) {
                app.unregisterReceiver(wrapper.getBroadcastReceiver());
            }
        }
        offMain(() -> {
            // Runs through offMain like every database call in these tests, and deletes whatever
            // getAll returns, so rows left by an earlier test cannot be counted by rows().
            AppDatabase.getDefault().tiltedPhotoDao().deleteAll(AppDatabase.getDefault().tiltedPhotoDao().getAll());
            return null;
        });
    }

    @After
    public void tearDown() {
        // The flag lives on a shared instance, so without this reset a later test would start out
        // unlocked.
        FeatureFlags.instance.enabled = false;
    }

    @Test
    public void addTwoImagesPickGradientSaveAndWidgetShowsRenderedImage() throws Exception {
        // The returned id is the one the configure intent carries, and it is also the id later
        // read back by widgetImage.
        int widgetId = shadowAwm.createWidget(TiltedPhotoAWP.class, R.layout.tilted_photo_widget);

        // The launcher's configure screen opens the editor.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity configureActivity = Robolectric.buildActivity(TiltedPhotoConfigureActivity.class, configure).setup().get();
        // The editor is built from exactly this intent, so whatever the configure screen put into
        // it, such as the widget id, reaches the editor.
        Intent editorIntent = shadowOf(configureActivity).getNextStartedActivity();
        assertEquals(TiltedPhotoEditorActivity.class.getName(), editorIntent.getComponent().getClassName());

        TiltedPhotoEditorActivity editor = Robolectric.buildActivity(TiltedPhotoEditorActivity.class, editorIntent).setup().get();
        // The editor loads on another thread, and an image added before isLoading clears could be
        // lost when the load finishes.
        waitUntil(() -> !editor.editorData.isLoading);
        addImage(editor, writeStripes("first.png", FIRST));
        addImage(editor, writeStripes("second.png", SECOND));
        // This is the editor's live list, so it already holds the theme ids that the later clicks
        // set.
        List<ThemeItem> pages = editor.editorData.pageList;
        assertEquals(2, pages.size());

        // Each page's theme list is built from its own colours.
        assertGradientsFrom(FIRST, pages.get(0).refs);
        assertGradientsFrom(SECOND, pages.get(1).refs);
        int current = editor.editorData.currentItem;
        // The theme strip shows the current page's refs list itself, so a click in the strip
        // changes that page.
        assertEquals(pages.get(current).refs, editor.editorData.themeList);

        // Choose a gradient for the current page.
        RecyclerView themeRv = editor.findViewById(R.id.theme_rv);
        // A RecyclerView creates no child rows until it has been measured and laid out, so the
        // loop below would otherwise find nothing.
        layout(themeRv);
        GradientItem gradient = null;
        // The loop stops at the first row whose item is a GradientItem. getChildAdapterPosition
        // maps the row view back to its index in themeList.
        for (int i = 0; i < themeRv.getChildCount() && gradient == null; i++) {
            View row = themeRv.getChildAt(i);
            Object item = editor.editorData.themeList.get(themeRv.getChildAdapterPosition(row));
            if (item instanceof GradientItem) {
                gradient = (GradientItem) item;
                row.performClick();
            }
        }
        assertNotNull("a gradient row", gradient);
        // Lets the work posted by the click run before the page's themeId is checked.
        idle();
        assertEquals(gradient.getId(), pages.get(current).themeId);

        // Locked: the paywall opens and nothing is stored.
        editor.findViewById(R.id.save_btn).performClick();
        idle();
        // The locked save shows the dialog tagged "PPDialog" instead of storing anything, which
        // the empty table checks next.
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("PPDialog"));
        assertTrue(offMain(() -> AppDatabase.getDefault().tiltedPhotoDao().getAll()).isEmpty());

        // Unlocked (the test's own switch): two rows with their colour links and rendered files.
        FeatureFlags.instance.enabled = true;
        // The first tap came less than 600 ms earlier, so without this wait the tap would be
        // dropped.
        Thread.sleep(600); // the save button drops taps closer than 500 ms
        editor.findViewById(R.id.save_btn).performClick();
        // Both conditions are needed: the rows are written before the widget is drawn, and the
        // assertions below read both.
        waitUntil(() -> rows().size() == 2 && widgetImage(widgetId) != null);
        List<ThemeItem> rows = rows();
        File folder = new File(new File(app.getFilesDir(), "widget_images"), "tilted_photo");
        for (int i = 0; i < 2; i++) {
            ThemeItem row = rows.get(i);
            // Rows come back in page order: row i holds position i and the source name of page i.
            assertEquals(i, row.position);
            assertEquals(pages.get(i).srcName, row.srcName);
            // Each row names its rendered file, which must exist in
            // files/widget_images/tilted_photo.
            assertTrue(new File(folder, row.destName).exists());
            List<ThemeItemLink> links = offMain(() -> AppDatabase.getDefault().tiltedPhotoDao().getThemes(row.id));
            assertFalse(links.isEmpty());
        }
        // The row at the current index is the one whose page got the chosen gradient.
        ThemeItem themed = rows.get(current);
        assertEquals(gradient.getId(), themed.themeId);
        List<ThemeItemLink> links = offMain(() -> AppDatabase.getDefault().tiltedPhotoDao().getThemes(themed.id));
        boolean linked = false;
        for (ThemeItemLink link : links) {
            // A link matches only if its colours are exactly the gradient's colours, in the same
            // order.
            linked |= java.util.Arrays.equals(gradient.getState().a(), link.colors);
        }
        // Any one matching link is enough; the page may have other links besides it.
        assertTrue("the chosen gradient is linked", linked);

        // The widget shows the rendered image of the current page.
        Bitmap rendered = BitmapFactory.decodeFile(new File(folder, themed.destName).getPath());
        Bitmap shown = widgetImage(widgetId);
        assertEquals(rendered.getWidth(), shown.getWidth());
        assertEquals(rendered.getHeight(), shown.getHeight());
        assertTrue(rendered.sameAs(shown));
    }

    @Test
    public void recreatedEditorRestoresItsDraftAndSharedImage() throws Exception {
        // The controller is kept so that the same activity can be paused, stopped, saved and
        // destroyed step by step.
        ActivityController<TiltedPhotoEditorActivity> controller = Robolectric.buildActivity(
                TiltedPhotoEditorActivity.class, new Intent(app, TiltedPhotoEditorActivity.class)).setup();
        TiltedPhotoEditorActivity editor = controller.get();
        waitUntil(() -> !editor.editorData.isLoading);
        addImage(editor, writeStripes("first.png", FIRST));
        addImage(editor, writeStripes("second.png", SECOND));
        List<ThemeItem> before = new ArrayList<>(editor.editorData.pageList);
        // The last ref of the second page. The final check expects it on page 1, the page added
        // last and so the current one.
        ItemRef solid = (ItemRef) before.get(1).refs.get(before.get(1).refs.size() - 1);
        editor.applyThemeToCurrentPage(solid);

        // The system takes the state and destroys the editor; the draft file is written meanwhile.
        Bundle state = new Bundle();
        // Saving the state puts the draft id under "ID" and starts writing the draft file named
        // after that id.
        controller.pause().stop().saveInstanceState(state);
        String id = state.getString("ID");
        assertNotNull(id);
        File draft = new File(new File(app.getFilesDir(), "parcels"), id);
        // The draft file is written in the background, so the test waits for it before destroying
        // the editor.
        waitUntil(draft::exists);
        controller.destroy();

        TiltedPhotoEditorActivity restored = Robolectric.buildActivity(TiltedPhotoEditorActivity.class,
                new Intent(app, TiltedPhotoEditorActivity.class)).setup(state).get();
        // Loading has to finish and both pages have to be back before the pages are compared.
        waitUntil(() -> !restored.editorData.isLoading && restored.editorData.pageList.size() == 2);
        List<ThemeItem> after = restored.editorData.pageList;
        for (int i = 0; i < 2; i++) {
            assertEquals(before.get(i).srcName, after.get(i).srcName);
            assertEquals(before.get(i).themeId, after.get(i).themeId);
            // The page bitmaps are reloaded from the stored images; the draft gives back more than
            // names and theme ids.
            assertNotNull(after.get(i).bitmap);
        }
        assertEquals(solid.getId(), after.get(1).themeId);
        // A recreated editor with nothing changed keeps no draft id.
        Bundle unchanged = new Bundle();
        // A new editor with no pages added writes no draft, so the bundle it saves has no "ID".
        Robolectric.buildActivity(TiltedPhotoEditorActivity.class, new Intent(app, TiltedPhotoEditorActivity.class))
                .setup().pause().stop().saveInstanceState(unchanged);
        assertNull(unchanged.getString("ID"));

        // One image shared to the app (SEND) becomes a page once the editor has loaded.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, writeStripes("shared.png", SECOND));
        TiltedPhotoEditorActivity shared = Robolectric.buildActivity(TiltedPhotoEditorActivity.class, share).setup().get();
        // The shared image becomes the only page, and only once the editor has finished loading.
        waitUntil(() -> shared.editorData.pageList.size() == 1);
        assertGradientsFrom(SECOND, ((ThemeItem) shared.editorData.pageList.get(0)).refs);
    }

    /**
     * Precondition: the editor has finished loading. The method waits until the page count is one
     * more than it was, so pages are added one at a time.
     */
    private void addImage(TiltedPhotoEditorActivity editor, Uri uri) throws Exception {
        int count = editor.editorData.pageList.size();
        Thread.sleep(600); // the add button drops taps closer than 500 ms
        editor.findViewById(R.id.add_photo_iv).performClick();
        // The tap starts GET_CONTENT for a result. Returning RESULT_OK with the URI as data plays
        // the part of the user picking the file.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitUntil(() -> editor.editorData.pageList.size() == count + 1);
    }

    /** Every gradient row's colours are (RGB555-rounded) colours of the image. */
    private static void assertGradientsFrom(int[] colours, List refs) {
        // Only GradientItem refs are checked; any other kind of ref in the list is skipped.
        int gradients = 0;
        for (Object ref : refs) {
            if (ref instanceof GradientItem) {
                gradients++;
                // A tolerance of 8 per channel covers RGB555 rounding: five bits keep steps of 8,
                // so for example 0xFF comes back as 248, which is 7 away.
                for (int c : ((GradientItem) ref).getState().a()) {
                    assertTrue(Integer.toHexString(c) + " is not a colour of the image", isOneOf(c, colours));
                }
            }
        }
        assertTrue("two-colour gradients from the image", gradients >= 2);
    }

    /**
     * Alpha is ignored. For example 0xFFF80000 matches 0xFFFF0000 because red differs by 7, green
     * and blue by 0.
     */
    private static boolean isOneOf(int c, int[] colours) {
        for (int k : colours) {
            if (Math.abs(Color.red(c) - Color.red(k)) <= 8 && Math.abs(Color.green(c) - Color.green(k)) <= 8
                    && Math.abs(Color.blue(c) - Color.blue(k)) <= 8) {
                return true;
            }
        }
        return false;
    }

    private List<ThemeItem> rows() {
        // Returns every stored row, in the order the dao gives them.
        return offMain(() -> AppDatabase.getDefault().tiltedPhotoDao().getAll());
    }

    /**
     * Returns null until the widget has drawn an image, which lets waitUntil poll on it.
     */
    private Bitmap widgetImage(int widgetId) {
        Drawable drawable = ((ImageView) shadowAwm.getViewFor(widgetId).findViewById(R.id.photo_iv)).getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable hands back its own bitmap, so sameAs compares the exact pixels that
            // were set on the view.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Any other drawable is drawn at its intrinsic size into a new ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Uri writeStripes(String name, int[] colours) throws Exception {
        File dir = new File(new File(app.getFilesDir(), "widget_images"), "test_src");
        dir.mkdirs();
        File file = new File(dir, name);
        // x / 20 maps the 60 columns to indices 0, 1 and 2; column 45, for example, gets
        // colours[2]. So colours needs at least three entries, and each colour forms a 20 px
        // vertical stripe.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 60; y++) {
                bitmap.setPixel(x, y, colours[x / 20]);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file holds exactly these stripe colours.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The authority is the package name plus ".fileprovider", and this URI is what the editor
        // gets back from the picker.
        return FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
    }

    private static void layout(View view) {
        // The size is EXACTLY 1080 by 300, so the number of rows created does not depend on the
        // adapter's content.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 300);
    }
}
