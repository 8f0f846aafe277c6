/*
 * Implementations get a single no-argument call with nothing to return.
 */
package com.welsavex.base;

/**
 * Told when the measurement service has uploaded the pending batches.
 */
public interface BatchUploadCallback {
    void onBatchesUploaded();
}
