/*
 * Runs one deferred action, chosen by kind, on a target object and an int stored at construction.
 * Depending on the kind, it sends an accessibility event for a virtual view, reports a position
 * change, notifies init callbacks, smooth-scrolls a calendar's list or a RecyclerView, or applies
 * a position to a PositionTarget.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Left mutable, unlike the other fields; for kind 2 it holds a result code rather than a
     * position.
     */
    public int position;
    public final Object target;

    public DispatchRunnable(VirtualViewHost host) {
        this.kind = 0;
        this.target = host;
        // -1 is the virtual view id sent by run unless position is reassigned first.
        this.position = -1;
    }

    public DispatchRunnable(Object obj, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.position = i;
    }

    public DispatchRunnable(RecyclerView recyclerView, int i) {
        this.kind = 4;
        this.position = i;
        this.target = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((VirtualViewHost) this.target).accessibilityHelper.sendEventForVirtualView(this.position, 4);
                return;
            case 1: {
                MultiWrapper wrapper = (MultiWrapper) this.target;
                int i = this.position;
                PositionListener listener = (PositionListener) wrapper.listener;
                if (listener != null) {
                    listener.onPositionChanged(i);
                }
                return;
            }
            case 2: {
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int i = this.position;
                for (int i2 = 0; i2 < size; i2++) {
                    InitListener listener = (InitListener) arrayList.get(i2);
                    // A position of 1 calls onInitialized on every callback; any other value calls
                    // onFailed on every callback.
                    if (i == 1) {
                        listener.onInitialized();
                    } else {
                        listener.onFailed();
                    }
                }
                return;
            }
            case 3:
                ((CalendarFragment) this.target).recyclerView.smoothScrollToPosition(this.position);
                return;
            case 4:
                ((RecyclerView) this.target).smoothScrollToPosition(this.position);
                return;
            default:
                ((PositionTarget) this.target).applyPosition(this.position);
                return;
        }
    }

    public DispatchRunnable(List list, int i, Throwable th) {
        this.kind = 2;
        Intrinsics.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied, so changes to the caller's list after posting don't alter which
        // callbacks run.
        this.target = new ArrayList(list);
        this.position = i;
    }
}
