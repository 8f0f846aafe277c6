/*
 * Builds the media store lookup ThumbFetcher uses. query takes the item id from the uri and
 * selects the data column of that id's thumbnail rows, from the image or video thumbnail table
 * depending on kind.
 */
package com.welsavex.base;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Finds the thumbnail file of a media store item: kind 0 looks in the image thumbnails, any other
 * kind in the video thumbnails. The cursor's only column is the thumbnail's path.
 */
public final class ThumbnailQuery {
    public final ContentResolver contentResolver;
    public final int kind;

    public ThumbnailQuery(ContentResolver contentResolver, int kind) {
        this.contentResolver = contentResolver;
        this.kind = kind;
    }

    /** The thumbnails of the item uri names (its last path segment is the id), or null. */
    @SuppressWarnings("deprecation")
    public Cursor query(Uri uri) {
        // For a uri ending in /42 this is "42", which is bound to the ? of the selection rather
        // than written into it.
        String id = uri.getLastPathSegment();
        if (kind == 0) {
            // Only rows whose KIND column equals 1 match. The returned cursor may hold several
            // rows or be null.
            return contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    new String[] {MediaStore.Images.Thumbnails.DATA},
                    MediaStore.Images.Thumbnails.KIND + " = 1 AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                    new String[] {id}, null);
        }
        return contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Video.Thumbnails.DATA},
                MediaStore.Video.Thumbnails.KIND + " = 1 AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                new String[] {id}, null);
    }
}
