/*
 * Callback for a long task: onProgress reports an int progress value and onFinish signals
 * completion.
 */
package com.welsavex.base;

public interface ProgressListener {
    void onFinish();

    void onProgress(int progress);
}
