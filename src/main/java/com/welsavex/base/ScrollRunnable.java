package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

/** Posted after a theme row is selected: scrolls the list smoothly to that row. kind tells the caller apart. */
public final class ScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final int kind;

    public ScrollRunnable(RecyclerView recyclerView, int position, int kind) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        recyclerView.smoothScrollToPosition(position);
    }
}
