/*
 * Lets Glide load a media store entry as a File: loadData queries the entry's path column and
 * reports either the file or a FileNotFoundException to the callback.
 */
package com.welsavex.base;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

/** Resolves a media store uri to the File of its _data column. kind is kept for callers. */
public final class MediaStoreFileFetcher implements DataFetcher<File> {
    public static final String[] PROJECTION = {"_data"};
    public final Context context;
    public final int kind;
    public final Uri uri;

    public MediaStoreFileFetcher(Context context, int kind, Uri uri) {
        this.context = context;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super File> callback) {
        String path = null;
        // The query runs on the calling thread; a null cursor leads straight to the failure path.
        Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
        if (cursor != null) {
            try {
                // Only the first row is read; an empty result leaves path null.
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } finally {
                // Closing in finally releases the cursor even when getColumnIndexOrThrow throws
                // for a missing column.
                cursor.close();
            }
        }
        // Null and empty paths both fail, so no File is built without a path.
        if (TextUtils.isEmpty(path)) {
            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            return;
        }
        callback.onDataReady(new File(path));
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<File> getDataClass() {
        return File.class;
    }

    @Override
    public DataSource getDataSource() {
        // LOCAL tells Glide the data came from the device, not from the network.
        return DataSource.LOCAL;
    }
}
