/*
 * Meant for a background thread. importImage copies the picked image into the tilted photo folder,
 * and its third value is passed to ColorPaletteCallable in mode 1, whose result this call returns.
 * A failure in either step is thrown out of call.
 */
package com.welsavex.base;

import android.net.Uri;
import android.util.Size;

import java.util.concurrent.Callable;

/**
 * Tilted editor, in the background: copies the image into files/widget_images/tilted_photo, then
 * builds its page with the palette themes (ColorPaletteCallable mode 1) at most size large.
 */
public final class LoadImageCallable implements Callable {
    public final PhotoPickerController controller;
    public final Uri uri;
    public final Size size;

    public LoadImageCallable(PhotoPickerController controller, Uri uri, Size size) {
        this.controller = controller;
        this.uri = uri;
        this.size = size;
    }

    @Override
    public Object call() throws Exception {
        RgbTriple imported = CommonUtils.importImage(uri, ColorCategory.TILTED_PHOTO.getFolder());
        return new ColorPaletteCallable(controller, imported.third, size, 1).call();
    }
}
