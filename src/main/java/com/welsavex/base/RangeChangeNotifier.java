/*
 * Merges range-changed notices for an adapter. Overlapping or touching change ranges collapse into
 * one pending range, and any other event first flushes that range to baseAdapter2.notifier. A
 * pending range reaches the adapter only through dispatchPending, so callers must call it after
 * their last change. pendingType 0 means nothing is pending.
 */
package com.welsavex.base;

public final class RangeChangeNotifier
{
    public int pendingCount = -1;
    public int pendingStart = -1;
    public int pendingType = 0;
    public final LifecycleHolder adapter;

    public RangeChangeNotifier(LifecycleHolder lifecycleHolder)
    {
        this.adapter = lifecycleHolder;
    }

    public final void dispatchPending()
    {
        LifecycleHolder lifecycleHolder = this.adapter;
        BaseAdapter2 baseAdapter2 = (BaseAdapter2) lifecycleHolder.baseAdapter;
        int i = this.pendingType;
        if (i == 0)
        {
            return;
        }
        if (i != 1)
        {
            if (i != 2)
            {
                if (i == 3)
                {
                    int i2 = this.pendingStart;
                    int i3 = this.pendingCount;
                    baseAdapter2.notifier.notifyRangeChanged(i2, i3, null);
                }
            }
            else
            {
                int i4 = this.pendingStart;
                int i5 = this.pendingCount;
                baseAdapter2.notifier.notifyRangeRemoved(i4, i5);
            }
        } else {
            int i6 = this.pendingStart;
            int i7 = this.pendingCount;
            baseAdapter2.notifier.notifyRangeAdded(i6, i7);
        }
        // Resetting the type stops the same range from being sent twice; start and count are left
        // as they were.
        this.pendingType = 0;
    }

    public final void markRangeChanged(int i, int i2)
    {
        if (this.pendingType == 3)
        {
            int i3 = this.pendingStart;
            int i4 = this.pendingCount + i3;
            // Example: pending start 2, count 3 (end 5), then a change at 4 with count 4 (end 8)
            // overlaps, giving start 2 and count max(5, 8) - 2 = 6. A change starting at 7 does
            // not touch the pending range, so it flushes and starts a new one.
            if (i <= i4 && i2 + i >= i3)
            {
                this.pendingStart = Math.min(i, i3);
                this.pendingCount = Math.max(i4, i + i2) - this.pendingStart;
                return;
            }
        }
        dispatchPending();
        this.pendingStart = i;
        this.pendingCount = i2;
        this.pendingType = 3;
    }

    public final void notifyRangeInserted(int i, int i2)
    {
        // Flushing first keeps the order of events; the insert itself is forwarded at once rather
        // than buffered.
        dispatchPending();
        LifecycleHolder lifecycleHolder = this.adapter;
        BaseAdapter2 baseAdapter2 = (BaseAdapter2) lifecycleHolder.baseAdapter;
        baseAdapter2.notifier.notifyRangeInserted(i, i2);
    }
}
