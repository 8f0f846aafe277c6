/*
 * A picker row item with its display strings, its id and whether it is selected.
 */
package com.welsavex.base;

/** A selectable text row of a picker: its strings (the first is shown), its position and selection. */
public class TextOption {
    public final String[] options;
    public final int id;
    /**
     * Starts false.
     */
    public boolean selected;

    public TextOption(int id, String[] options) {
        this.id = id;
        this.options = options;
    }
}
