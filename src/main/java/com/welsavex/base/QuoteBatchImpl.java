/*
 * Pairs a batch's file list with its org id; both are fixed at construction, and toString prints
 * both.
 */
package com.welsavex.base;

import java.util.List;

/** The files of one batch and the org id they are sent under. */
public final class QuoteBatchImpl extends QuoteBatch {
    public final List files;
    public final String orgId;

    public QuoteBatchImpl(List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final String toString() {
        return "QuoteBatch{files=" + files + ", orgId=" + orgId + "}";
    }
}
