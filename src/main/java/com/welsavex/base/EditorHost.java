/*
 * Lets an editor activity take dialog results through bindData alone.
 */
package com.welsavex.base;

/**
 * An editor activity hosting an EditTextDialogFragment: the confirmed text arrives through
 * DataChangeListener and is handed to bindData.
 */
public interface EditorHost extends DataChangeListener {
    void bindData(EditTextDialogData data);

    /**
     * Each data change is passed unchanged to bindData. Implementers need not override this
     * method.
     */
    @Override
    default void onDataChanged(EditTextDialogData data) {
        bindData(data);
    }
}
