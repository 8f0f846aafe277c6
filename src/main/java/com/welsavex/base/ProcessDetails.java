/*
 * Immutable description of one app process. Its toString lists all four values in a fixed form,
 * for example ProcessDetails{processName=main, pid=42, importance=100, defaultProcess=true}.
 */
package com.welsavex.base;

/** Name, pid and importance of one app process, and whether it is the default process. */
public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final String toString() {
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", defaultProcess=" + defaultProcess + "}";
    }
}
