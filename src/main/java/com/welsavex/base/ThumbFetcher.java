/*
 * A Glide data fetcher for local thumbnails. loadData asks ThumbnailQuery for the thumbnail path
 * of uri, opens that file through the content resolver and hands the stream to Glide's callback.
 * The opened stream is kept in the stream field so that cleanup can close it once Glide is done
 * with the data.
 */
package com.welsavex.base;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Fetches the stream of a media store item's thumbnail file. */
public final class ThumbFetcher implements DataFetcher<InputStream> {
    public final Uri uri;
    public final ThumbnailQuery query;
    public final ContentResolver contentResolver;
    public InputStream stream;

    public ThumbFetcher(Uri uri, ThumbnailQuery query, ContentResolver contentResolver) {
        this.uri = uri;
        this.query = query;
        this.contentResolver = contentResolver;
    }

    public static ThumbFetcher build(Context context, Uri uri, ThumbnailQuery query) {
        return new ThumbFetcher(uri, query, context.getContentResolver());
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        try {
            // The query and the file open run synchronously on whatever thread calls loadData.
            stream = openThumb();
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        // A missing or empty thumbnail is reported to Glide as a FileNotFoundException rather than
        // handed over as null data.
        if (stream == null) {
            callback.onLoadFailed(new FileNotFoundException("No thumbnail for " + uri));
            return;
        }
        callback.onDataReady(stream);
    }

    /** The stream of the thumbnail file, or null when the item has none. */
    public InputStream openThumb() throws IOException {
        String path = null;
        Cursor cursor = query.query(uri);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Only the first row's first column is read and any further rows are ignored.
                    // The cursor is closed even if reading throws.
                    path = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // A path that points at a missing or zero-length file counts as no thumbnail, just like an
        // empty path.
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        return contentResolver.openInputStream(Uri.fromFile(file));
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Ignored: the stream is no longer used.
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
