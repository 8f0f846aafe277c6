/*
 * Names the crash marker file inside a FileStore over the given files directory, and reads the
 * session id through the reporter, so the id turns null once that session finishes.
 */
package com.welsavex.base;

import java.io.File;

/** The crash reporter's state on disk: the crash marker of the running session. */
public final class CrashRuntime {
    public final CrashReporter reporter;
    public final MarkerFile crashMarker;
    public final NativeComponent nativeComponent = new NativeComponent();

    public CrashRuntime(CrashReporter reporter, File filesDir) {
        this.reporter = reporter;
        this.crashMarker = new MarkerFile(new FileStore(filesDir), "crash_marker");
    }

    public String getCurrentSessionId() {
        return reporter.getSessionId();
    }
}
