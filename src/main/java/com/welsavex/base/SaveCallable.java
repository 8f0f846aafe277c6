/*
 * When called, reads every row from the photo DAO of the default database; kind and controller are
 * stored, but call does not use them.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.concurrent.Callable;

/** Kind 2: the photo editor's stored pages (table photo, in page order), read in the background. */
public final class SaveCallable implements Callable {
    public final int kind;
    public final PhotoPickerController controller;

    public SaveCallable(int kind, PhotoPickerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object call() {
        // The result is returned unchanged as Object, so the caller casts it to the DAO's list
        // type.
        return AppDatabase.getDefault().photoDao().getAll();
    }
}
