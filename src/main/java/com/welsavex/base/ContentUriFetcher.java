/*
 * Fetches loader data in one of two ways, fixed by kind at construction. Kind 0 asks the content
 * resolver of the Context in first for the _data column of the Uri in second and passes back a
 * File. Other kinds run the converter in second over the byte array in first. Results and path
 * failures reach the caller only through the FetchCallback; cancel and cleanup do no work.
 */
package com.welsavex.base;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Kind 0 resolves a content uri to the {@link File} behind it; any other kind converts a byte
 * array with its {@link LoaderFactory}.
 */
public final class ContentUriFetcher implements ResourceFetcher
{

    /**
     * The query only needs the file path column, read back by name in loadData.
     */
    public static final String[] DATA_PROJECTION = {"_data"};

    private final void noOp() {}

    private final void idle() {}

    private final void skip() {}

    private final void rest() {}

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second, which is not the field order.
     */
    public ContentUriFetcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return File.class;
            default:
                return ((ByteArrayLoader.Converter) this.second).getDataClass();
        }
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
    }

    /**
     * Nothing is left to release, because loadData closes its cursor before it returns.
     */
    @Override
    public final void cleanup() {
        int kind = this.kind;
    }
    
    @Override
    public final DataOrigin getDataSource() {
        switch (this.kind) {
            case 0:
                return DataOrigin.LOCAL;
            default:
                return DataOrigin.LOCAL;
        }
    }
    
    @Override public final void loadData(TaskPriority priority, FetchCallback callback) {
        int kind = this.kind;
    
        switch (kind) {
            case 0:
                Cursor cursor = ((Context) this.first).getContentResolver().query((Uri) this.second, DATA_PROJECTION, null, null, null);
                String path = null;
                if (cursor != null) {
                    try {
                        // An empty result leaves path null, which takes the failure branch below.
                        if (cursor.moveToFirst()) {
                            // A missing column throws out of loadData once the finally block has
                            // closed the cursor, and onLoadFailed is not called.
                            int columnIndex = cursor.getColumnIndexOrThrow("_data");
                            path = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
    
                // isEmpty catches a null cursor, no rows, a null column value and an empty string
                // alike.
                if (TextUtils.isEmpty(path)) {
                    callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + (Uri) this.second));
                    return;
                }
    
                callback.onDataReady(new File(path));
                return;
            default:
                // An exception thrown by convert propagates to the caller instead of going to
                // onLoadFailed.
                callback.onDataReady(((ByteArrayLoader.Converter) this.second).convert((byte[]) this.first));
                return;
        }
    }
}
