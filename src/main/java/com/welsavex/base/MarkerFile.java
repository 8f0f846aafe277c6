/*
 * Holds the store and the file name that together identify one marker file; it does no file work
 * itself.
 */
package com.welsavex.base;

/** A marker file (markerName inside fileStore, a FileStore) whose presence records an event. */
public final class MarkerFile {
    public final Object fileStore;
    public final Object markerName;

    public MarkerFile(FileStore fileStore, String markerName) {
        this.fileStore = fileStore;
        this.markerName = markerName;
    }
}
