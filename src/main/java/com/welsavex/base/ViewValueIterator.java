/*
 * The four fields change meaning with the role. For the iterator, target is the BackingMap, index
 * the next slot, lastIndex the slot last returned and expectedModCount the map's expected change
 * count. For the view property, index is a tag key, lastIndex a minimum SDK level, target the
 * value class and expectedModCount the value passed with the accessibility notice. For the reader,
 * lastIndex is a base offset and expectedModCount an upper bound on offsets.
 */
package com.welsavex.base;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * Base shared by several helpers that reuse the same fields: an iterator over a {@link BackingMap},
 * a view tag property, and a short reader over a {@link ByteBuffer}.
 */
public abstract class ViewValueIterator {
    public int index;
    public int lastIndex;
    public int expectedModCount;
    public Object target;

    /**
     * Creates the shared default config the first time it is missing; later instances reuse it.
     */
    public ViewValueIterator() {
        if (DefaultConfig.instance == null) {
            DefaultConfig.instance = new DefaultConfig(7);
        }
    }

    /**
     * Leaves the default config untouched.
     */
    public ViewValueIterator(int i) {
    }

    /**
     * Offsets at or past the bound return 0 without reading. For example, with base 8 and bound 4,
     * offset 2 reads the short at byte 10 and offset 4 returns 0.
     */
    public int readShortAt(int offset) {
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.target).getShort(this.lastIndex + offset);
        }
        return 0;
    }

    /**
     * Any change to the map that does not go through this iterator's remove alters modCount and
     * fails here.
     */
    public void checkForComodification() {
        if (((BackingMap) this.target).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public abstract Object readValue(View view);

    public abstract void writeValue(View view, Object value);

    /**
     * Moves index past slots whose marker is negative, so it stops on a live slot or at length.
     */
    public void skipRemoved() {
        BackingMap trackedList = (BackingMap) this.target;
        while (this.index < trackedList.length && trackedList.markers[this.index] < 0) {
            this.index++;
        }
    }

    public void set(View view, Object value) {
        // At or above the minimum SDK level, the subclass writes the value directly and no tag is
        // used.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            writeValue(view, value);
            return;
        }
        Object current;
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            current = readValue(view);
        } else {
            // The tag value counts only if it is an instance of the expected class; otherwise it
            // is treated as absent.
            current = view.getTag(this.index);
            if (!((Class) this.target).isInstance(current)) {
                current = null;
            }
        }
        // On a change, the view gets an accessibility delegate: a bridge's helper is reused and
        // any other delegate is wrapped. Then the tag is set and the accessibility notice is sent.
        if (shouldUpdate(current, value)) {
            View.AccessibilityDelegate delegate = ViewHelper.getAccessibilityDelegate(view);
            AccessibilityHelper helper;
            if (delegate == null) {
                helper = null;
            } else if (delegate instanceof AccessibilityBridge) {
                helper = ((AccessibilityBridge) delegate).helper;
            } else {
                helper = new AccessibilityHelper(delegate);
            }
            ViewHelper.setAccessibilityDelegate(view, helper == null ? new AccessibilityHelper() : helper);
            view.setTag(this.index, value);
            ViewHelper.notifyAccessibilityStateChanged(view, this.expectedModCount);
        }
    }

    public abstract boolean shouldUpdate(Object oldValue, Object newValue);

    public boolean hasNext() {
        return this.index < ((BackingMap) this.target).length;
    }

    /**
     * remove needs a prior next to set lastIndex. Resetting lastIndex to -1 blocks a second
     * remove, and refreshing expectedModCount keeps this change from failing the next check.
     */
    public void remove() {
        BackingMap trackedList = (BackingMap) this.target;
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        trackedList.prepareWrite();
        trackedList.removeAt(this.lastIndex);
        this.lastIndex = -1;
        this.expectedModCount = trackedList.modCount;
    }
}
