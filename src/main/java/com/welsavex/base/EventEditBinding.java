/*
 * Keeps direct references to the event editor layout's views, so code reaches them without
 * lookups; every field is final and set once in the constructor.
 */
package com.welsavex.base;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views of sd_event_edit_activity (textPaint is the root). */
public final class EventEditBinding {
    public final ConstraintLayout textPaint;
    public final AppBarLayout appBarLayout;
    public final TextInputEditText dateEditText;
    public final TextInputLayout dateLayout;
    public final TextInputEditText descriptionEditText;
    public final TextInputEditText titleEditText;
    public final TextInputLayout titleLayout;
    public final Toolbar toolbar;

    /**
     * The three TextInputEditText arguments share a type, so swapping them still compiles but
     * binds the wrong views; arguments must follow the declared order.
     */
    public EventEditBinding(ConstraintLayout root, AppBarLayout appBarLayout, TextInputEditText dateEditText, TextInputLayout dateLayout,
                            TextInputEditText descriptionEditText, TextInputEditText titleEditText, TextInputLayout titleLayout, Toolbar toolbar) {
        this.textPaint = root;
        this.appBarLayout = appBarLayout;
        this.dateEditText = dateEditText;
        this.dateLayout = dateLayout;
        this.descriptionEditText = descriptionEditText;
        this.titleEditText = titleEditText;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
    }
}
