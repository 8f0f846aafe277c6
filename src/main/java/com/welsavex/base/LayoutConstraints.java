/*
 * Captures the constraints of an existing ConstraintLayout into a reusable ConstraintSet.
 */
package com.welsavex.base;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** A set of constraints taken from a laid-out ConstraintLayout. */
public final class LayoutConstraints extends ConstraintSet {
    /** Copies the constraints of every child of layout into this set. */
    public void readFrom(ConstraintLayout layout) {
        // ConstraintSet.clone requires every child to have a view id and throws if one does not.
        clone(layout);
    }
}
