/*
 * Scroll callback base in which subclasses must handle onScrolled; onScrollStateChanged is
 * optional and does nothing by default.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollCallback {

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
