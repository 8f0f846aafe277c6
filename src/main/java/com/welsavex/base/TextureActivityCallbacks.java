/*
 * Carries out the wallpaper popup's menu actions and saves the wallpaper image. Menu taps start
 * the save or set-wallpaper flows on the activity. apply builds the bitmap. call compresses it to
 * a JPEG in the gallery and returns the new item's Uri, or throws IOException.
 */
package com.welsavex.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.welsavex.pixmoji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * The wallpaper menu's actions for a TexturePopupActivity. As the menu's listener: "save to
 * gallery" and "use as wallpaper". As a Callable: writes the wallpaper bitmap into the gallery
 * (MediaStore, Pictures) and returns its Uri. As a function: makes the wallpaper bitmap.
 */
public final class TextureActivityCallbacks implements Callable<Uri>, IoFunction, PopupMenu.OnMenuItemClickListener {
    public final TexturePopupActivity activity;

    public TextureActivityCallbacks(TexturePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save_to_gallery) {
            activity.subscribeLifecycle();
            return true;
        }
        if (id == R.id.action_use_as_wallpaper) {
            activity.subscribeOnLifecycle();
            return true;
        }
        return false;
    }

    /** The wallpaper bitmap; the value passed in only starts the work. */
    @Override
    public Object apply(Object v) {
        return activity.createBitmap();
    }

    @Override
    public Uri call() throws IOException {
        // The bitmap is built on the calling thread, so call should run off the main thread.
        Bitmap bitmap = activity.createBitmap();
        // A random UUID with its hyphens removed gives a 32-character name plus ".jpg", so
        // repeated saves do not clash.
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        File legacyFile = null;
        // On API 29 and up, the item goes to Pictures/Wallpaper through RELATIVE_PATH. It stays
        // pending, and hidden from other apps, until it is fully written.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Wallpaper");
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            // Below API 29, the app creates the Pictures/Wallpaper folder itself and writes the
            // file by path; a folder that cannot be created stops the save before any row is
            // added.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpaper");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            legacyFile = new File(dir, name);
            values.put(MediaStore.Images.Media.DATA, legacyFile.getAbsolutePath());
        }
        // The row is inserted before any bytes are written. Every failure after this point must
        // remove it again.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("MediaStore insert failed");
        }
        // The legacy branch writes to the file directly; otherwise the stream comes from the
        // resolver and may be null.
        try (OutputStream out = legacyFile != null ? new FileOutputStream(legacyFile) : resolver.openOutputStream(uri)) {
            // A false result from compress means the JPEG was not fully written, so it is treated
            // like a failed stream.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, activity.getQuality(), out)) {
                throw new IOException("Cannot write " + uri);
            }
        } catch (IOException e) {
            // Removes the half-made gallery row before rethrowing. This also covers an IOException
            // thrown when the stream is closed.
            resolver.delete(uri, null, null);
            throw e;
        }
        // Clearing IS_PENDING publishes the finished image; without it, the item would stay
        // hidden.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues done = new ContentValues();
            done.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
        }
        return uri;
    }
}
