/*
 * A FileSource whose getFile returns the file on the first call and null on every later call.
 */
package com.welsavex.base;

import java.io.File;

public final class FileOnce extends FileSource {
    public boolean consumed;

    public FileOnce(File file) {
        super(file);
    }

    @Override // com.welsavex.base.FileSource
    public final File getFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
