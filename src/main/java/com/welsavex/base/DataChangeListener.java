/*
 * Callback interface through which an edit dialog hands back its confirmed data.
 */
package com.welsavex.base;

/** Receives the value confirmed in an EditTextDialogFragment. */
public interface DataChangeListener {
    void onDataChanged(EditTextDialogData data);
}
