/*
 * Declares the calls QRCodeEditorActivity makes on whichever editor fragment it hosts, on top of
 * the item events of ItemEventListener.
 */
package com.welsavex.base;

/**
 * What QRCodeEditorActivity asks of the fragment in fragment_container (DefaultEditorFragment,
 * QRImportFragment): save, delete, redraw from data, a new name, the current content.
 */
public interface EditorFragment extends ItemEventListener {
    void onContinue();

    void onDelete();

    void onRefresh();

    void onNameChanged(EditTextDialogData data);

    String getContent();
}
