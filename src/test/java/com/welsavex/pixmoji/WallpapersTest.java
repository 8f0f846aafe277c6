/*
 * Opens the wallpaper screens from the wallpaper tab of MainActivity, picks an item from each
 * screen's preview strip, and checks the bitmap the shadow WallpaperManager gets for the home
 * screen. setAsHomeWallpaper goes through the popup menu and the dialog and also checks that the
 * lock screen wallpaper stays untouched. The blur test follows the pick, crop and blur intents by
 * feeding results back to the main activity, blurs a checkerboard and checks the single MediaStore
 * insert. Colours are compared with assertNear, within 10 per channel.
 */
package com.welsavex.pixmoji;

import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welsavex.base.BaseWallpaperActivity;
import com.welsavex.base.MiscUtils;
import com.welsavex.base.ResourceUtils;
import com.welsavex.base.ResultKt2;
import com.welsavex.base.SavedGradientItem;
import com.welsavex.base.TexturePopupActivity;
import com.welsavex.pixmoji.activity.MainActivity;
import com.welsavex.wallpaper.activity.BlurImageActivity;
import com.welsavex.wallpaper.activity.ColorActivity;
import com.welsavex.wallpaper.activity.GradientActivity;
import com.welsavex.wallpaper.activity.Palette4Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 16: solid, gradient and palette wallpapers and the blurred photo, set as wallpaper or saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersTest {
    /**
     * Read at construction; the tests use it for the wallpaper manager, the cache dir, strings and
     * the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void thirdSolidColourBecomesTheHomeWallpaper() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ColorActivity screen = openFromWallpaperTab(main, R.id.solid_color_layout, ColorActivity.class);
        // Strip position 2 is expected to give BACKGROUND_COLORS[2], checked below.
        tapStripItem(screen, 2);

        Bitmap wallpaper = setAsHomeWallpaper(screen);
        int expected = Color.parseColor(ResultKt2.BACKGROUND_COLORS[2]);
        // Checking both the centre and the corner shows the colour fills the image rather than one
        // spot.
        assertNear(expected, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        assertNear(expected, wallpaper.getPixel(0, 0));
    }

    @Test
    public void gradientAndPaletteBecomeTheHomeWallpaperWithTheirColours() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GradientActivity gradient = openFromWallpaperTab(main, R.id.gradient_color_layout, GradientActivity.class);
        tapStripItem(gradient, 1);
        Bitmap wallpaper = setAsHomeWallpaper(gradient);
        // Top to bottom: the first colour at the top edge, the last at the bottom edge.
        String[] colors = MiscUtils.gradientColors[1];
        int x = wallpaper.getWidth() / 2;
        assertNear(Color.parseColor(colors[0]), wallpaper.getPixel(x, 0));
        assertNear(Color.parseColor(colors[colors.length - 1]), wallpaper.getPixel(x, wallpaper.getHeight() - 1));

        // The same main activity is reused; openFromWallpaperTab selects the tab again before
        // tapping the row.
        Palette4Activity palette = openFromWallpaperTab(main, R.id.color_4_layout, Palette4Activity.class);
        tapStripItem(palette, 1);
        wallpaper = setAsHomeWallpaper(palette);
        // Bottom to top: the first colour at the bottom edge, the fourth at the top edge.
        String[] four = ResourceUtils.colorPalettes[1];
        assertNear(Color.parseColor(four[0]), wallpaper.getPixel(x, wallpaper.getHeight() - 1));
        assertNear(Color.parseColor(four[3]), wallpaper.getPixel(x, 0));
    }

    @Test
    public void aRecreatedGradientScreenKeepsItsSelection() {
        ActivityController<GradientActivity> controller = Robolectric.buildActivity(GradientActivity.class).setup();
        tapStripItem(controller.get(), 4);
        // recreate destroys the activity and builds a new one with its saved state, so get()
        // returns a different instance.
        controller.recreate();
        GradientActivity again = controller.get();
        // Three things must survive: the checked index, the checked flag of item 4 and the page
        // shown by the preview pager.
        assertEquals(4, again.getData().getCheckedIndex());
        assertTrue(((SavedGradientItem) again.getData().itemList.get(4)).isChecked());
        assertEquals(4, again.getPreviewLayout().getPreviewPager().getCurrentItem());
    }

    @Test
    public void aBlurredPhotoDiffersFromTheOriginalAndSavesToTheGallery() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap original = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // 8 px squares: (x / 8 + y / 8) % 2 is 0 at (7, 7), which is black, and 1 at (8,
                // 7), which is white.
                original.setPixel(x, y, ((x / 8 + y / 8) % 2 == 0) ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            original.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URI, so the same photo can be passed both as the pick result and as the crop
        // output.
        Uri uri = Uri.fromFile(photo);

        // Blur row: pick an image, crop it (stand-in), then the blur screen opens on the crop.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showWallpaperTab(main);
        main.findViewById(R.id.blur_layout).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = shadowOf(main).getNextStartedActivity();
        // The crop screen must get the picked URI as its input.
        assertEquals(uri, crop.getParcelableExtra("ucrop.InputUri"));
        // The crop returns the original file as its output, so the blur screen opens on the
        // checkerboard's own pixels.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("ucrop.OutputUri", uri));
        Intent blurIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(BlurImageActivity.class.getName(), blurIntent.getComponent().getClassName());

        BlurImageActivity blur = Robolectric.buildActivity(BlurImageActivity.class, blurIntent).setup().get();
        // The blur screen loads the photo in the background, and the slider has no effect before
        // that.
        waitUntil(() -> blur.binding.bitmap != null);
        // Changing the radius starts a new blur, which is waited for through binding.processing.
        blur.view.blurRadiusSlider.setValue(10f);
        waitUntil(() -> !blur.binding.processing);
        Bitmap blurred = blur.createBitmap();
        assertEquals(10f, blur.data.blurRadius, 0f);
        assertFalse(blurred.sameAs(original));
        // A black square's corner next to white squares turns grey.
        int corner = blurred.getPixel(7, 7);
        assertTrue(Color.red(corner) > 20 && Color.red(corner) < 235);

        pickMenuItem(blur, R.id.action_save_to_gallery);
        String saved = app.getString(R.string.vv_saved_to_gallery);
        // The toast is the sign that the save finished, so the insert count is read only after it
        // appears.
        waitUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one insert, into the external images table.
        assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    private static void showWallpaperTab(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Page 1 is the wallpaper tab. false skips the animation, and idling lets the tab's views
        // be created before any findViewById.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T openFromWallpaperTab(MainActivity main, int rowId, Class<T> screen) {
        showWallpaperTab(main);
        main.findViewById(rowId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The started intent must name the expected screen, and the screen is built from that
        // intent so its extras reach it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps row i of the item strip, as a user picks an item. */
    private static void tapStripItem(BaseWallpaperActivity screen, int i) {
        RecyclerView strip = screen.getPreviewLayout().getItemsRv();
        // Scrolling and then idling makes sure the holder at position i is created and bound; a
        // null holder fails the test here.
        strip.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(i);
        assertNotNull(holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms that the tap went through and checked item i, so callers can rely on the
        // selection.
        assertEquals(i, screen.getData().getCheckedIndex());
    }

    /** Opens the screen's menu and clicks the item with the given id. */
    private static void pickMenuItem(TexturePopupActivity screen, int itemId) {
        // The menu is anchored on the decor view and shown as a popup window, which the shadow
        // application records.
        screen.showPopupMenu(screen.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((MenuItem) adapter.getItem(i)).getItemId() == itemId) {
                // The item is clicked through the list with no view, by its position and adapter
                // id, as a tap on that row would be.
                list.performItemClick(null, i, adapter.getItemId(i));
                return;
            }
        }
        // Reached only when no item in the menu has the requested id.
        throw new AssertionError("menu item not shown");
    }

    /**
     * Depth first: returns the first ListView in the tree, or null if there is none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Menu "use as wallpaper", then "home screen" and OK in the dialog; returns the home wallpaper. */
    private Bitmap setAsHomeWallpaper(TexturePopupActivity screen) throws Exception {
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // The old bitmaps are kept so the change can be detected by reference.
        Bitmap before = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap lockBefore = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
        pickMenuItem(screen, R.id.action_use_as_wallpaper);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the dialog list is the home screen choice that the caller asks for, and OK
        // then applies it.
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Waits until the home bitmap is a new object, not merely present, so a wallpaper left
        // over from an earlier call does not count.
        waitUntil(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null
                && shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != before);
        // Only the home screen changes.
        assertTrue(lockBefore == shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        return shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    private static void assertNear(int expected, int actual) {
        // Alpha is masked off in the message; for example 0xFF336699 is shown as #336699.
        String message = String.format("expected #%06X, got #%06X", expected & 0xFFFFFF, actual & 0xFFFFFF);
        // Alpha is not compared; each of red, green and blue may differ by up to 10.
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= 10
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 10
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 10);
    }
}
