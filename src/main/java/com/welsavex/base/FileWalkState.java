/*
 * Subclasses produce one file per nextFile call; root stays fixed for the instance.
 */
package com.welsavex.base;

import java.io.File;

/** One directory of a file walk: its root, and the next file to visit (null when done). */
public abstract class FileWalkState {
    public final File root;

    public FileWalkState(File root) {
        this.root = root;
    }

    public abstract File nextFile();
}
