/*
 * Interface for one load: loadData starts it with a priority and a callback, cancel and cleanup
 * end it, and the other two methods describe the data.
 */
package com.welsavex.base;

/**
 * Loads one piece of data for an image request and hands it to a FetchCallback.
 */
public interface ResourceFetcher {
    Class getDataClass();

    void cancel();

    void cleanup();

    DataOrigin getDataSource();

    void loadData(TaskPriority priority, FetchCallback callback);
}
