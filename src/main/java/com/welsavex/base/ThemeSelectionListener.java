package com.welsavex.base;

/** The emoji editor's hooks called from its pages and dialogs. */
public interface ThemeSelectionListener {
    /** A new text was typed or an emoji picked. */
    void onTextChanged(TextValue text);

    /** Opens the custom background colour picker. */
    void showDeleteDialog();
}
