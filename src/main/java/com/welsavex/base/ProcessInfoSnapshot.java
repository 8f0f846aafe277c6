/*
 * Concrete ProcessInfo with the same four final values as ProcessDetails, but toString labels them
 * differently, for example ProcessInfo{processName=main, pid=42, importance=100,
 * defaultProcess=false}.
 */
package com.welsavex.base;

/** The values of one process taken at one moment: name, pid, importance and default flag. */
public final class ProcessInfoSnapshot extends ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessInfoSnapshot(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final String toString() {
        return "ProcessInfo{processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", defaultProcess=" + defaultProcess + "}";
    }
}
