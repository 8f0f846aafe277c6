/*
 * Pairs a constraint-layout root view with its text input field. Either constructor gives the same
 * two fields.
 */
package com.welsavex.base;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFieldBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText inputField;

    public InputFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText inputField) {
        this.rootView = rootView;
        this.inputField = inputField;
    }

    /**
     * The TextInputLayout argument is accepted but not stored, so the object is the same as one
     * from the two-argument constructor.
     */
    public InputFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.inputField = inputField;
    }
}
