/*
 * Passes worker parameters to ResultBase and adds no behaviour of its own.
 */
package com.welsavex.base;

public final class WorkerAdapter extends ResultBase {
    public WorkerAdapter(WorkerParams params) {
        super(params);
    }

}
