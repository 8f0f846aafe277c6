/*
 * Tags a list row with its widget category, which is fixed when the tag is built.
 */
package com.welsavex.base;

/** The tag of a widget row in a list (what BindingHolder's listener is told about). */
public class WidgetTag {
    public final ColorCategory category;

    public WidgetTag(ColorCategory category) {
        this.category = category;
    }
}
