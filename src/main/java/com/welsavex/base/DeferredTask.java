/*
 * Runnable that carries an owner, up to three argument objects and a timestamp, and on run
 * performs one of three deferred actions chosen by kind. Kind 0 updates a tracker's current
 * screen, kind 1 records a value through a PropertyRecorder, and every other kind logs a
 * screen_view change through a ScreenViewTracker. The field names don't fit every kind: in the
 * screen_view branch, stringArg holds a Bundle.
 */
package com.welsavex.base;

import android.os.Bundle;


public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object stringArg;
    public final Object owner;
    public final Object secondArg;
    public final Object thirdArg;
    public final long timestamp;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = (String) this.secondArg;
                // Kind 0: the owner's h field supplies the tracker, secondArg becomes activeName,
                // and stringArg and thirdArg go into the ScreenEntry.
                zzir zzirVar = (zzir) this.owner;
                ScreenTracker tracker = zzirVar.h;
                String name = (String) this.stringArg;
                if (name != null) {
                    String str2 = (String) this.thirdArg;
                    long j = this.timestamp;
                    ScreenEntry screenEntry = new ScreenEntry(j, str2, name);
                    tracker.getEngine().checkOnWorker();
                    String str3 = tracker.activeName;
                    if (str3 != null) {
                        str3.equals(str);
                    }
                    tracker.activeName = str;
                    tracker.activeScreen = screenEntry;
                    return;
                }
                // With no name, the tracker is cleared only when nothing is active or the same
                // name is active; for example, activeName B with secondArg A leaves both fields
                // untouched.
                tracker.getEngine().checkOnWorker();
                String str4 = tracker.activeName;
                if (str4 == null || str4.equals(str)) {
                    tracker.activeName = str;
                    tracker.activeScreen = null;
                    return;
                }
                return;
            case 1:
                PropertyRecorder recorder = (PropertyRecorder) this.owner;
                String str5 = (String) this.stringArg;
                String str6 = (String) this.secondArg;
                Object value = this.thirdArg;
                // The argument order differs from the field order: timestamp, value, then
                // stringArg and secondArg.
                recorder.record(this.timestamp, value, str5, str6);
                return;
            default:
                ScreenViewTracker viewTracker = (ScreenViewTracker) this.owner;
                Bundle bundle = (Bundle) this.stringArg;
                ScreenEntry entry1 = (ScreenEntry) this.secondArg;
                ScreenEntry entry2 = (ScreenEntry) this.thirdArg;
                // Screen name and class travel in the entries, not in the event parameters.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                // The two removals above change the caller's Bundle in place before it is turned
                // into screen_view params.
                Bundle params = viewTracker.getScheduler().buildEventParams("screen_view", bundle, null, false);
                viewTracker.recordScreenChange(entry1, entry2, this.timestamp, true, params);
                return;
        }
    }

    /**
     * Parameter order is owner, stringArg, secondArg, thirdArg, timestamp, kind.
     */
    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, long j, int i) {
        this.kind = i;
        this.stringArg = obj2;
        this.secondArg = obj3;
        this.thirdArg = obj4;
        this.timestamp = j;
        this.owner = obj;
    }
}
