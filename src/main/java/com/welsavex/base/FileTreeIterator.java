/*
 * Returns the root first. On the next call it lists the root's children once, then returns them
 * one by one in listFiles order. It returns null when the children are used up, or when the root
 * has no children or is not a directory.
 */
package com.welsavex.base;

import java.io.File;

public final class FileTreeIterator extends FileWalkState {
    public int index;

    public boolean started;

    public File[] files;

    @Override
    public final File nextFile() {
        if (!started) {
            started = true;
            return root;
        }
        if(files != null && index >= files.length) {
            return null;
        }
        if (files == null) {
            files = root.listFiles();
            if (files == null || files.length == 0) {
                return null;
            }
        }

        return files[index++];
    }

    public FileTreeIterator(File file) {
        super(file);
    }
}
