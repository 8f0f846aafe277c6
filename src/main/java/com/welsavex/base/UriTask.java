/*
 * When called, makes sure the avatar image folder exists and pairs the given uri with a file uri
 * for a new, randomly named output file.
 */
package com.welsavex.base;

import android.net.Uri;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Kind 0: prepares the crop of a picked avatar image. Makes sure widget_images/avatar/ exists and
 * returns the pair (picked uri, file uri of a new file there for the cropped image).
 */
public final class UriTask implements Callable {
    public final Uri uri;
    public final int kind;

    public UriTask(Uri uri, int kind) {
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object call() {
        File dir = BitmapFiles.folder(ColorCategory.AVATAR.getFolder());
        dir.mkdirs();
        // The random UUID name keeps each crop from overwriting an earlier one. The file is only
        // named here, not created.
        File output = new File(dir, UUID.randomUUID().toString());
        return new ObjectPair(uri, Uri.fromFile(output));
    }
}
