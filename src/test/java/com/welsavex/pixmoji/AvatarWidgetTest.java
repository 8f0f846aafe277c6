/*
 * Drives the avatar feature end to end under Robolectric with native graphics. The list activity
 * starts editors, and helper steps simulate picking, cropping, styling and saving. The test then
 * places a widget and deletes both avatars from a reopened list. Editor controllers live in a map
 * from openEditor until close, which pauses, stops and destroys them. Most steps rely on
 * TestSupport.idle and waitUntil to let main-thread and background work settle before asserting.
 */
package com.welsavex.pixmoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welsavex.pixmoji.TestSupport.idle;
import static com.welsavex.pixmoji.TestSupport.offMain;
import static com.welsavex.pixmoji.TestSupport.onlyProvider;
import static com.welsavex.pixmoji.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.AvatarData;
import com.welsavex.base.ColorOption;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.avatar.AvatarAWP;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarListActivity;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Job 4: avatars created from the list, listed, edited, shown by a placed widget and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarWidgetTest {
    /**
     * Maps each open editor to its controller so close can end its lifecycle; openEditor adds
     * entries and close removes them.
     */
    private final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshProcess();
    }

    @Test
    public void avatarsAreCreatedListedEditedShownAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AvatarListActivity> listCtl = Robolectric.buildActivity(AvatarListActivity.class).setup();
        AvatarListActivity list = listCtl.get();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        onlyProvider(app, AvatarAWP.class);
        // Makes pin requests supported so the editor's request to pin a widget can succeed.
        widgets.setRequestPinAppWidgetSupported(true);
        idle();
        // The fresh list starts empty, so the later count of 2 comes only from the two avatars
        // created here.
        assertEquals(0, list.data.items.size());

        // two avatars: red in shape 1 with a thin stroke, blue in shape 2 with a thick one
        list.binding.addBtn.performClick();
        AvatarEditorActivity first = openEditor(list);
        assertNull(first.data.data.srcName);
        pickAndCrop(first, image(app, "red.png", Color.RED));
        editShapeAndStroke(first, 1, 0.3f, 1);
        save(first);
        // Keeps the id the save assigned, so the row can be found again after the list reloads.
        long firstId = first.data.data.id;
        close(first);

        Thread.sleep(600);
        list.binding.addBtn.performClick();
        AvatarEditorActivity second = openEditor(list);
        pickAndCrop(second, image(app, "blue.png", Color.BLUE));
        editShapeAndStroke(second, 2, 0.8f, 2);
        save(second);
        close(second);

        backTo(listCtl);
        waitUntil(() -> list.data.items.size() == 2);
        AvatarData a = byId(list, firstId);
        AvatarData b = byId(list, second.data.data.id);
        // Shapes, strokes (0.3 against 0.8, compared within 0.01) and themes must all differ,
        // showing each editor's choices were stored on its own row.
        assertNotEquals(a.shapeId, b.shapeId);
        assertNotEquals(a.strokeWidth, b.strokeWidth, 0.01f);
        assertNotEquals(a.themeId, b.themeId);
        assertEquals(2, list.binding.listRv.getAdapter().getItemCount());
        // The stored image is 1080 pixels wide although the picked image was 400×300.
        assertTrue(destFile(a).isFile());
        try (java.io.InputStream in = new java.io.FileInputStream(destFile(a))) {
            assertEquals(1080, BitmapFactory.decodeStream(in).getWidth());
        }

        // edit the first: its row gets the new shape and stroke, and a new image (values kept
        // first: Robolectric hands the row object itself to the editor, unparcelled)
        int oldTheme = a.themeId;
        String oldImage = a.destName;
        clickRow(list, a);
        AvatarEditorActivity edit = openEditor(list);
        assertEquals(firstId, edit.data.data.id);
        editShapeAndStroke(edit, 3, 0.6f, 3);
        // A shape row index is not a shape id, so the id that the tap produced is read from the
        // editor.
        int newShape = edit.data.data.shapeId;
        save(edit);
        close(edit);
        backTo(listCtl);
        // The list refreshes asynchronously, so this waits until the reloaded row carries the new
        // shape id.
        waitUntil(() -> byId(list, firstId) != null && byId(list, firstId).shapeId == newShape);
        AvatarData edited = byId(list, firstId);
        assertEquals(0.6f, edited.strokeWidth, 0.01f);
        // Theme and image file name both change and the count stays 2, so the edit updated the row
        // rather than adding one.
        assertNotEquals(oldTheme, edited.themeId);
        assertNotEquals(oldImage, edited.destName);
        assertTrue(destFile(edited).isFile());
        assertEquals(2, list.data.items.size());

        // the launcher places the widget the editor asked to pin: it draws the edited avatar
        int widgetId = widgets.createWidget(AvatarAWP.class, R.layout.avatar_widget);
        ImageView photo = widgets.getViewFor(widgetId).findViewById(R.id.photo_iv);
        waitUntil(() -> photo.getDrawable() != null);
        // The database row records the new widget's id; the row is read off the main thread
        // through offMain.
        assertEquals(widgetId, offMain(() -> AppDatabase.getDefault().avatarDao().getById(firstId)).widgetId);
        Drawable drawn = photo.getDrawable();
        Bitmap pixels = ((BitmapDrawable) drawn).getBitmap();
        // Samples the centre pixel; the first avatar was cropped from an all-red image.
        assertRed(pixels.getPixel(pixels.getWidth() / 2, pixels.getHeight() / 2));

        // later, in the avatar list opened anew, deleting both empties it (the placed one's row
        // is blanked, the other removed)
        listCtl.pause().stop().destroy();
        ActivityController<AvatarListActivity> againCtl = Robolectric.buildActivity(AvatarListActivity.class).setup();
        AvatarListActivity again = againCtl.get();
        waitUntil(() -> again.data.items.size() == 2);
        assertEquals(widgetId, byId(again, firstId).widgetId);
        deleteFromList(again, againCtl, firstId);
        deleteFromList(again, againCtl, b.id);
        // The unplaced avatar's row is gone from the database, while the placed one keeps a row
        // with srcName cleared; both leave the list.
        waitUntil(() -> again.data.items.isEmpty());
        assertNull(offMain(() -> AppDatabase.getDefault().avatarDao().getById(b.id)));
        AvatarData blanked = offMain(() -> AppDatabase.getDefault().avatarDao().getById(firstId));
        assertNotNull(blanked);
        assertNull(blanked.srcName);
    }

    // ---- steps ----

    private AvatarEditorActivity openEditor(AvatarListActivity list) {
        // Robolectric records started activities instead of launching them, so the editor is built
        // from the intent the list just started.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AvatarEditorActivity.class.getName(), intent.getComponent().getClassName());
        // Cleared so that a later openEditor never reads this same intent again.
        shadowOf(list).clearNextStartedActivities();
        ActivityController<AvatarEditorActivity> ctl = Robolectric.buildActivity(AvatarEditorActivity.class, intent).setup();
        AvatarEditorActivity editor = ctl.get();
        controllers.put(editor, ctl);
        idle();
        return editor;
    }

    /** Taps the avatar, hands back the picked image, runs the crop and hands back its result. */
    private void pickAndCrop(AvatarEditorActivity editor, Uri picked) {
        // Cleared first so the next recorded start read below is the picker that this click
        // starts.
        shadowOf(editor).clearNextStartedActivities();
        editor.binding.avatarIv.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Returns the picked file's uri as the picker's result; the editor then starts the crop,
        // which may come after background work, hence the wait.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitUntil(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop activity is built from the editor's own crop intent, and its recorded result
        // code and intent are delivered back to the editor.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
        assertNotNull(editor.data.data.srcName);
    }

    /** Taps shape row shapeIndex, sets the stroke width and taps the colorIndex-th colour of the theme row. */
    private void editShapeAndStroke(AvatarEditorActivity editor, int shapeIndex, float width, int colorIndex) {
        RecyclerView shapes = (RecyclerView) editor.binding.shapeRv;
        itemView(shapes, shapeIndex).performClick();
        editor.binding.strokeWidthSlider.setValue(width);
        RecyclerView themes = (RecyclerView) editor.binding.themeRv;
        // The theme list mixes ColorOption entries with other entries, so colorIndex counts only
        // ColorOptions. With colorIndex 1, the first ColorOption compares 0 and the second
        // compares 1, so the second one's position i is tapped.
        List<?> items = editor.data.themeList;
        int seen = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ColorOption && seen++ == colorIndex) {
                // Scrolled into view first because itemView only finds positions that have a bound
                // view holder.
                themes.scrollToPosition(i);
                idle();
                itemView(themes, i).performClick();
                idle();
                assertEquals(((com.welsavex.base.ItemRef) items.get(i)).getId(), editor.data.data.themeId);
                break;
            }
        }
        idle();
        // The slider value must reach the editor's data, within 0.001.
        assertEquals(width, editor.data.data.strokeWidth, 0.001f);
    }

    private void save(AvatarEditorActivity editor) {
        long before = editor.data.data.id;
        String md5 = editor.data.dataMd5;
        editor.binding.saveBtn.performClick();
        // Done when the editor is idle and has an id. For a new avatar (id 0 before) that is
        // enough; for an existing one, its data hash must change or the editor must be finishing.
        waitUntil(() -> !editor.data.isWorking && editor.data.data.id > 0
                && (before == 0 ? true : !md5.equals(editor.data.dataMd5) || editor.isFinishing()));
    }

    /** Leaves the editor with its cancel button (nothing unsaved) and lets it be destroyed. */
    private void close(AvatarEditorActivity editor) throws Exception {
        // Only when the save did not already finish the editor: after 600 ms it taps cancel and,
        // since nothing is unsaved, expects the editor to finish.
        if (!editor.isFinishing()) {
            Thread.sleep(600);
            editor.binding.cancelBtn.performClick();
            idle();
            assertTrue(editor.isFinishing());
        }
        // The editor must have come from openEditor, otherwise remove returns null; its controller
        // is then driven through to destroy.
        controllers.remove(editor).pause().stop().destroy();
        idle();
    }

    private void deleteFromList(AvatarListActivity list, ActivityController<AvatarListActivity> listCtl, long id) throws Exception {
        // Opens the row's editor, taps delete and waits for the editor to finish itself, then
        // closes it and returns to the list.
        Thread.sleep(600);
        clickRow(list, byId(list, id));
        AvatarEditorActivity editor = openEditor(list);
        editor.binding.deleteIv.performClick();
        waitUntil(editor::isFinishing);
        close(editor);
        backTo(listCtl);
    }

    private void clickRow(AvatarListActivity list, AvatarData avatar) {
        // indexOf needs the row object itself, or an equal one, so the row must be taken from this
        // same list's items.
        int pos = list.data.items.indexOf(avatar);
        assertTrue(pos >= 0);
        itemView(list.binding.listRv, pos).performClick();
    }

    private static void backTo(ActivityController<AvatarListActivity> listCtl) {
        // A pause followed by a resume brings the list back to the foreground as if an activity
        // had returned, and then pending work is run.
        listCtl.pause().resume();
        idle();
    }

    private static AvatarData byId(AvatarListActivity list, long id) {
        // Linear search that returns null when no row has the id; the wait condition above checks
        // for null before reading shapeId.
        for (Object item : list.data.items) {
            if (((AvatarData) item).id == id) {
                return (AvatarData) item;
            }
        }
        return null;
    }

    private static File destFile(AvatarData avatar) {
        // The saved image lives under files/widget_images/avatar and is named by the row's
        // destName.
        return new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "widget_images/avatar"), avatar.destName);
    }

    private static android.view.View itemView(RecyclerView rv, int position) {
        // Waits until the position has a bound view holder, then returns that holder's view.
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Uri image(Application app, String name, int color) throws Exception {
        // Writes a 400×300 single-colour PNG to the cache directory and returns its file uri for
        // the picker result.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Red, allowing for the crop's JPEG compression. */
    private static void assertRed(int pixel) {
        // The thresholds 220 and 40 allow some loss of colour; on failure, the pixel's hex value
        // is the assertion message.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 220 && Color.green(pixel) < 40 && Color.blue(pixel) < 40);
    }
}
