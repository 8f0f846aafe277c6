/*
 * Holds a BatchUploadCallback fixed at construction and forwards each onBatchesUploaded call to it
 * unchanged.
 */
package com.welsavex.base;

/**
 * Carries a BatchUploadCallback to the measurement service.
 */
public final class BatchUploadCallbackWrapper {
    public final BatchUploadCallback callback;

    public BatchUploadCallbackWrapper(BatchUploadCallback callback) {
        this.callback = callback;
    }

    public final void onBatchesUploaded() {
        this.callback.onBatchesUploaded();
    }
}
