/*
 * Lets BaseActivity talk to a widget editor's theme list without knowing the editor class. Only
 * getThemeRecyclerView and onCustomColorPicked are required. The other hooks have defaults: colour
 * dialogs are ignored, the theme editor starts from the stored custom colours, and customisation
 * is allowed.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Theme-list side of a widget editor: the list of theme rows and the custom colour hooks that
 * BaseActivity calls when the theme editor returns a colour.
 */
public interface EditorCallback {

    /** The editor's theme list (theme_rv). */
    RecyclerView getThemeRecyclerView();

    /** A custom colour chosen in ThemeEditorActivity; it is already stored when this runs. */
    void onCustomColorPicked(ColorValue colorValue);

    /** A colour picked in a colour dialog, before anything is stored. */
    default void onColorPicked(ColorValue colorValue) {
    }

    /** The colours the theme editor starts from; null means the stored custom colours. */
    default ColorValue getCurrentColor() {
        return null;
    }

    /** Whether the editor lets the user edit its colours beyond the preset themes. */
    default boolean isCustomizable() {
        return true;
    }
}
