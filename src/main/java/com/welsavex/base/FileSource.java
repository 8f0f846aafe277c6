/*
 * getFile returns the stored file unconditionally here. The public final field still exposes the
 * file directly, whatever a subclass decides.
 */
package com.welsavex.base;

import java.io.File;

/**
 * Hands out a file; subclasses may hand it out only under their own conditions.
 */
public class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }
}
