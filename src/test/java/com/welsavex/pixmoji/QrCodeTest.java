/*
 * Checks the QR code feature under Robolectric with native graphics. Codes are made through
 * QrCodeListActivity's add button, the type dialog and QRCodeEditorActivity. They are saved to the
 * qr_code table with a PNG file, listed, shown on a placed QrCodeAWP widget, or filled in by
 * importing a picked PNG. Every saved PNG and widget drawable is decoded back with ZXing and
 * compared with the stored content. The helpers space taps at least 600 ms apart, pump the main
 * looper while background work runs, and lay out dialog lists so their rows exist before they are
 * clicked.
 */
package com.welsavex.pixmoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welsavex.base.QrCodeDao;
import com.welsavex.base.QrCodeEntity;
import com.welsavex.base.QrTypeEntity;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.qrcode.QrCodeAWP;
import com.welsavex.pixmoji.widget.qrcode.activity.QRCodeEditorActivity;
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeListActivity;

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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Job 8: QR codes made from text or imported, listed, and shown on the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {
    /**
     * Taken at construction; JUnit builds a new instance for each test method, so each test gets
     * the current application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Wall-clock time of the previous tap in milliseconds. It starts at 0, so the first tap never
     * waits.
     */
    private long lastTap;

    /** The database outlives one test method: each starts from an empty qr_code table. */
    @Before
    public void emptyTable() throws Exception {
        TestSupport.freshProcess();
        QrCodeDao dao = AppDatabase.getDefault().qrCodeDao();
        // The delete runs on a new single-thread executor, and setup waits up to 10 seconds for
        // it. A failure inside the delete, or a timeout, is thrown from setup.
        Executors.newSingleThreadExecutor().submit(() -> dao.deleteAll(dao.getAll())).get(10, TimeUnit.SECONDS);
    }

    private static void await(BooleanSupplier done) {
        // 250 rounds of about 20 ms each give background work roughly five seconds.
        await(done, 250);
    }

    private static void await(BooleanSupplier done, int rounds) {
        // Each round runs pending main-thread tasks before sleeping, so results posted back from
        // worker threads are delivered. If the condition never holds, the loop just ends and the
        // caller's own assertions report the failure.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle after the condition holds runs callbacks posted in the meantime, such as
        // the UI update that follows a save.
        ShadowLooper.idleMainLooper();
    }

    /** A user's tap, a moment after the previous one (the click listeners drop taps within 500 ms). */
    private void tap(View view) throws InterruptedException {
        // For example, with lastTap at 1000 and the clock at 1200, the wait is 400 ms, so the tap
        // lands 600 ms after the previous one. On the first tap the wait is negative and is
        // skipped.
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        lastTap = System.currentTimeMillis();
        view.performClick();
        // Idling after the click runs what the listener posted, such as showing a dialog or
        // starting an activity, before the caller looks for it.
        ShadowLooper.idleMainLooper();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The list's add button, then the type dialog's row of this type: the editor that opens. */
    private QRCodeEditorActivity openEditor(QrCodeListActivity list, int type) throws InterruptedException {
        tap(list.findViewById(R.id.add_btn));
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager()
                .findFragmentByTag("QrTypeListDialogFragment");
        assertNotNull(dialog);
        // requireView throws if the dialog has no view yet, which fails the test at the point
        // where the dialog should be showing.
        RecyclerView rows = dialog.requireView().findViewById(R.id.list_rv);
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each row's tag is expected to be its QrTypeEntity. If no row matches the type,
            // nothing starts, and the next started intent is null.
            if (((QrTypeEntity) row.getTag()).type == type) {
                tap(row);
            }
        }
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(QRCodeEditorActivity.class.getName(), intent.getComponent().getClassName());
        // The editor is built from the exact intent the list started, so it gets whatever extras
        // the type row put on it.
        return Robolectric.buildActivity(QRCodeEditorActivity.class, intent).setup().get();
    }

    private static void save(QRCodeEditorActivity editor) {
        shadowOf(editor).clickMenuItem(R.id.action_save);
        // A positive id is the sign that the row was inserted. An entity that is never saved keeps
        // id 0, and await simply gives up.
        await(() -> editor.data.entity.id > 0);
    }

    private void makeTextCode(ActivityController<QrCodeListActivity> list, String content, String name)
            throws InterruptedException {
        QRCodeEditorActivity editor = openEditor(list.get(), QrTypeEntity.TYPE_TEXT);
        // The list is paused while the editor is in front and resumed after the save, as when the
        // user returns to it. The callers then wait for the list's items to include the new row.
        list.pause();
        ((EditText) editor.findViewById(R.id.content_et)).setText(content);
        // With a null name, the name dialog is skipped and whatever name the editor sets itself is
        // kept.
        if (name != null) {
            tap(editor.findViewById(R.id.name_tv));
            DialogFragment nameDialog = (DialogFragment) editor.getSupportFragmentManager()
                    .findFragmentByTag("EditTextDialogFragment");
            ((EditText) nameDialog.getDialog().findViewById(R.id.edit_text)).setText(name);
            // android.R.id.button1 is the positive button of a framework dialog, so this confirms
            // the typed name.
            tap(nameDialog.getDialog().findViewById(android.R.id.button1));
        }
        save(editor);
        list.resume();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The ARGB pixels go through a luminance source and HybridBinarizer to the reader. A
        // bitmap with no readable code makes ZXing throw NotFoundException instead of returning
        // text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    @Test
    public void textCodesAreListedAndTheirSavedPngsDecodeBack() throws Exception {
        ActivityController<QrCodeListActivity> list = Robolectric.buildActivity(QrCodeListActivity.class).setup();
        makeTextCode(list, "hello", null);
        makeTextCode(list, "https://example.org", null);
        // The list reloads asynchronously after each resume, so both codes may appear only after
        // some looper rounds.
        await(() -> list.get().data.items.size() == 2);

        List<String> contents = new ArrayList<>();
        for (QrCodeEntity row : list.get().data.items) {
            contents.add(row.content);
            File png = new File(row.getImageUrl());
            // Saved images must sit in the widget_images/qr_code directory, where each row's image
            // path points.
            assertTrue(png.getPath(), png.getParentFile().getPath().endsWith("widget_images/qr_code"));
            // Reading the PNG back from disk and decoding it proves the file encodes exactly the
            // stored content, not just that it exists.
            assertEquals(row.content, decode(BitmapFactory.decodeFile(png.getPath())));
        }
        assertTrue(contents.contains("hello") && contents.contains("https://example.org"));
        assertEquals(2, ((RecyclerView) list.get().findViewById(R.id.list_rv)).getAdapter().getItemCount());
    }

    @Test
    public void aPlacedWidgetShowsTheCodeAndItsName() throws Exception {
        ActivityController<QrCodeListActivity> list = Robolectric.buildActivity(QrCodeListActivity.class).setup();
        makeTextCode(list, "hello", "Greeting");

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Placing a widget makes QrCodeAWP draw the saved code. With a single row in the table,
        // the widget has only "hello" named "Greeting" to show.
        int id = widgets.createWidget(QrCodeAWP.class, R.layout.qr_code_widget);
        // The widget update runs in the background, so this waits until the name has reached the
        // widget's text view.
        await(() -> "Greeting".contentEquals(((TextView) widgets.getViewFor(id).findViewById(R.id.name_tv)).getText()));
        assertEquals("Greeting", ((TextView) widgets.getViewFor(id).findViewById(R.id.name_tv)).getText().toString());
        ImageView code = widgets.getViewFor(id).findViewById(R.id.photo_iv);
        assertNotNull(code.getDrawable());
        // The widget drawable is drawn into a bitmap of its intrinsic size, so decoding works
        // whatever drawable type the RemoteViews produced.
        Bitmap shown = Bitmap.createBitmap(code.getDrawable().getIntrinsicWidth(),
                code.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        code.getDrawable().setBounds(0, 0, shown.getWidth(), shown.getHeight());
        code.getDrawable().draw(new android.graphics.Canvas(shown));
        assertEquals("hello", decode(shown));
    }

    @Test
    public void importingAQrPngFillsItsContentAndAnEmptyCodeIsNotSaved() throws Exception {
        ActivityController<QrCodeListActivity> list = Robolectric.buildActivity(QrCodeListActivity.class).setup();

        // An empty text code does not save.
        QRCodeEditorActivity empty = openEditor(list.get(), QrTypeEntity.TYPE_TEXT);
        // Saving an editor with no text is expected to do nothing. await with a condition that
        // never holds just pumps the looper for about 25 rounds, giving any save time to happen.
        shadowOf(empty).clickMenuItem(R.id.action_save);
        await(() -> false, 25);
        // Id 0 and no destName show that no row was inserted and no image was written, and the
        // editor stays open.
        assertEquals(0L, empty.data.entity.id);
        assertNull(empty.data.entity.destName);
        assertTrue(!empty.isFinishing());
        // An explicit reload confirms the table itself is empty, not just the list's copy of it.
        list.get().loadQrCodes();
        await(() -> false, 25);
        assertEquals(0, list.get().data.items.size());

        // A PNG of a QR code picked in the import editor fills the content.
        BitMatrix matrix = new QRCodeWriter().encode("https://example.org/imported", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File png = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        QRCodeEditorActivity editor = openEditor(list.get(), QrTypeEntity.TYPE_IMPORT);
        tap(editor.findViewById(R.id.import_btn));
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull(pick);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Decoding happens off the main thread; the content arrives once the image is read, and
        // destName shows an output image was prepared too.
        await(() -> editor.data.entity.content != null);
        assertEquals("https://example.org/imported", editor.data.entity.content);
        assertNotNull(editor.data.entity.destName);
    }
}
