/*
 * Applies a tapped theme row to the QR fragment's entity right away, then marks that row selected
 * in the theme list and scrolls to it. Colour rows use EditorActionTask kind 2 and category rows
 * kind 3.
 */
package com.welsavex.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.R;

/** Taps on the QR editor's theme rows: the row's theme goes to the entity (EditorActionTask 2/3). */
public final class ThemeItemCallback implements ColorSelectHandler, CategoryListener {
    public final BaseQrFragment fragment;

    public ThemeItemCallback(BaseQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(ColorOption colorOption) {
        // This runs before showSelection, which reads the entity's theme afterwards, so the order
        // matters.
        new EditorActionTask(fragment, colorOption, 2).getValue();
        showSelection();
    }

    @Override
    public void onCategoryClicked(CategoryItem categoryItem) {
        new EditorActionTask(fragment, categoryItem, 3).getValue();
        showSelection();
    }

    private void showSelection() {
        View root = fragment.getView();
        // If the fragment has no view yet, or no theme_rv, there is nothing to update.
        RecyclerView themeRv = root != null ? root.findViewById(R.id.theme_rv) : null;
        if (themeRv != null) {
            QrCodeEntity entity = fragment.getData().entity;
            ThemeListUtils.scrollToSelected(entity.themeId, entity.themeExtra, fragment.getData().themes, themeRv);
        }
    }
}
