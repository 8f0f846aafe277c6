/*
 * An immutable holder for five parts typed as plain Object, so readers must cast each field back
 * to its real type.
 */
package com.welsavex.base;

/** The parts of an execution: its threads, exception, app exit info, signal and binaries. */
public final class ExecutionInfoValue extends ExecutionInfo {
    public final Object threads;
    public final Object exception;
    public final Object appExitInfo;
    public final Object signal;
    public final Object binaries;

    /**
     * Stores each argument as given; nulls are accepted without any check.
     */
    public ExecutionInfoValue(Object threads, Object exception, Object appExitInfo, Object signal, Object binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
