/*
 * Plain holder for the views of the action-config screen, filled once through the constructor and
 * never changed afterwards.
 */
package com.welsavex.base;

import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of activity_action_config. */
public final class ActionConfigBinding {
    public final ConstraintLayout root;
    public final Spinner spinner;
    public final AppBarLayout appBarLayout;
    /**
     * The save button; ActionCallback kind 0 moves its bottom margin above the system bars.
     */
    public final MaterialButton button;
    public final LinearLayout fieldContainer;
    public final Toolbar toolbar;

    /**
     * There are no null checks, so every view is taken exactly as given.
     */
    public ActionConfigBinding(ConstraintLayout root, Spinner spinner, AppBarLayout appBarLayout, MaterialButton button,
                               LinearLayout fieldContainer, Toolbar toolbar) {
        this.root = root;
        this.spinner = spinner;
        this.appBarLayout = appBarLayout;
        this.button = button;
        this.fieldContainer = fieldContainer;
        this.toolbar = toolbar;
    }
}
