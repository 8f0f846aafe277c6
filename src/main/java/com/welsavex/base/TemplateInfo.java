/*
 * Groups a widget action type with its title resource and its ordered list of input fields.
 */
package com.welsavex.base;

import java.util.List;

/** The template of one widget action: its type, its title and its fields in input order. */
public final class TemplateInfo {
    public final WidgetAction type;
    public final int titleRes;
    public final List<TemplateField> fields;

    public TemplateInfo(WidgetAction type, int titleRes, List fields) {
        // Only type is checked; fields is stored as given and may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.titleRes = titleRes;
        this.fields = fields;
    }
}
