/*
 * Abstract AbsSavedState base whose two constructors cover saving, by wrapping the parent's state,
 * and restoring from a Parcel with a class loader.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** Base of the saved states of views and behaviors: keeps the parent's state under its own fields. */
public abstract class ViewSavedState extends AbsSavedState {
    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    public ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
