package com.welsavex.base;

public interface SelectionListener {
    void onItemSelected(SelectableItem item);

    void onItemDeselected(SelectableItem item);

    void onAllCleared();

    void onSelectionCleared();
}
