/*
 * Reads, off the main thread, which stored page a photo or tilted-photo widget shows, and returns
 * that page's image with its theme. Kind 1 reads the photo table and every other kind the
 * tilted-photo table. Each picks one row by the index that AppHelpers.nextWidgetIndex returns for
 * its category and the row count.
 */
package com.welsavex.base;

import android.net.Uri;

import com.welsavex.pixmoji.db.AppDatabase;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Background read of what a placed widget shows when its update carries no image: the page of
 * the day (AppHelpers.nextWidgetIndex) among the stored pages. Kind 1: photo widget, kind 6: tilted
 * photo widget. The result is RgbTriple(image content Uri or null when there is no page, theme id,
 * theme extra).
 */
public final class ProviderTask implements Callable {
    public final int kind;
    public final Object provider;

    public ProviderTask(int kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            List<PhotoData> pages = AppDatabase.getDefault().photoDao().getAll();
            // An empty table gives no image and the theme values 0 and 0.
            if (pages.isEmpty()) {
                return new RgbTriple(null, 0, 0);
            }
            PhotoData page = pages.get(AppHelpers.nextWidgetIndex(ColorCategory.PHOTO.getId(), pages.size()));
            File file = page.getImageFile();
            // A page whose image file is null or no longer exists yields a null URI but keeps its
            // theme.
            Uri uri = file != null && file.exists() ? FileUriUtils.toUri(file) : null;
            return new RgbTriple(uri, page.themeId, page.themeExtra);
        }
        List<ThemeItem> pages = AppDatabase.getDefault().tiltedPhotoDao().getAll();
        if (pages.isEmpty()) {
            return new RgbTriple(null, 0, 0);
        }
        ThemeItem page = pages.get(AppHelpers.nextWidgetIndex(ColorCategory.TILTED_PHOTO.getId(), pages.size()));
        return new RgbTriple(page.getImageUri(), page.themeId, page.themeExtra);
    }
}
