/*
 * Stores bitmaps as uniquely named PNG files: folder resolves the directory under the app's files
 * dir, saveAsFile creates it when needed and writes the file, and save makes the same call.
 */
package com.welsavex.base;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/** Widget images as PNG files under filesDir/widget_images/<folder>/. */
public final class BitmapFiles {
    private BitmapFiles() {
    }

    public static File folder(String folder) {
        return new File(new File(AppContext.get().getFilesDir(), "widget_images"), folder);
    }

    /** Writes the bitmap as a new PNG file in the folder and returns the file's name. */
    public static String saveAsFile(String folder, Bitmap bitmap) throws FileNotFoundException {
        File dir = folder(folder);
        // If the directory can't be created, opening the stream below throws
        // FileNotFoundException.
        dir.mkdirs();
        // A random UUID name makes each call write a new file that never overwrites an earlier
        // one; callers keep the returned name to find it again.
        String name = UUID.randomUUID().toString() + ".png";
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            try {
                // Closing in finally releases the file even when compress throws; a failure to
                // close is ignored.
                out.close();
            } catch (IOException ignored) {
            }
        }
        return name;
    }

    public static String save(String folder, Bitmap bitmap) throws FileNotFoundException {
        return saveAsFile(folder, bitmap);
    }
}
