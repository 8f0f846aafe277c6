/*
 * Callbacks for selecting or deselecting a single item and for clearing selections.
 */
package com.welsavex.base;

public interface SelectionListener {
    void onItemSelected(androidx.activity.BackEventCompat item);

    void onItemDeselected(androidx.activity.BackEventCompat item);

    void onAllCleared();

    void onSelectionCleared();
}
