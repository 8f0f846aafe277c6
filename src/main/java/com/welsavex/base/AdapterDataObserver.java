/*
 * Receives adapter data-change callbacks; subclasses must handle inserts, removals and moves,
 * while range changes fall back to onInvalidated.
 */
package com.welsavex.base;

public abstract class AdapterDataObserver {
    public void onChanged() {
    }

    public void onItemRangeChanged(int i, int i2, Object obj) {
        onInvalidated();
    }

    public abstract void onItemRangeInserted(int i, int i2);

    public abstract void onItemRangeRemoved(int i, int i2);

    public abstract void onItemRangeMoved(int i, int i2);

    public void onInvalidated() {
    }
}
