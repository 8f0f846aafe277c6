/*
 * Static helpers. copy pumps an input stream into an output stream in 8 KiB chunks. shareFiles
 * uses copy to duplicate selected widget images from app files storage into a cache subfolder of
 * the same name, and it logs and skips any file that fails. The remaining methods pass straight
 * through: setupPager goes to ViewPagerUtils, and both column-index lookups go to Room's
 * SQLiteStatementUtil.
 */
package com.welsavex.base;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/** Stream copy and the "share to community" hand-off of widget images. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The emoji editor's name for ViewPagerUtils.disableOverScroll. */
    public static void setupPager(androidx.viewpager2.widget.ViewPager2 pager) {
        ViewPagerUtils.disableOverScroll(pager);
    }

    /** Copies in to out until the end of in; returns the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        // read returns -1 only at end of stream, so a zero-byte read just loops again and adds
        // nothing to total.
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
            // total is a long, so copies larger than 2 GB do not overflow the count.
            total += read;
        }
        return total;
    }

    /**
     * Puts copies of the named images of files/widget_images/folder into cache/community/folder,
     * where the community upload picks them up. Missing files are skipped.
     */
    public static void shareFiles(String folder, List names) {
        Context context = AppContext.get();
        File src = new File(new File(context.getFilesDir(), "widget_images"), folder);
        File dest = new File(new File(context.getCacheDir(), "community"), folder);
        // If the destination folder is missing and cannot be created, nothing is copied at all.
        if (!dest.exists() && !dest.mkdirs()) {
            return;
        }
        for (Object name : names) {
            // Each element is cast to String, so names must hold only Strings.
            File file = new File(src, (String) name);
            if (!file.isFile()) {
                continue;
            }
            // Try-with-resources closes both streams even when copy throws, and an existing file
            // of the same name in dest is truncated and overwritten.
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(new File(dest, (String) name))) {
                copy(in, out);
            } catch (IOException e) {
                // A failed copy is logged and the loop moves on, so one bad file leaves the others
                // shared.
                Logger2.instance.error(e);
            }
        }
    }

    /** Index of the named result column; throws IllegalArgumentException if there is none. */
    public static int getColumnIndexOrThrow(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** Same as getColumnIndexOrThrow. */
    public static int columnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }
}
