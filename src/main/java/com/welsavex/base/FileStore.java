/*
 * Takes a File but keeps it in an Object field, so readers must cast it.
 */
package com.welsavex.base;

import java.io.File;

/** The directory the crash reporter keeps its files in. */
public final class FileStore {
    public final Object filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}
