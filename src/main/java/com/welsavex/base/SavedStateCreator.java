/*
 * A Parcelable creator that picks the saved-state class by kind. Only kind 1 is handled, producing
 * BottomSheetSavedState items and arrays, and any other kind throws. The createFromParcel without
 * a loader forwards with a null loader.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of the saved states, chosen by kind; the class loader is passed on to the state. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 1:
                return new BottomSheetSavedState(source, loader);
            default:
                throw new IllegalArgumentException("No saved state for kind " + kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // The null loader is passed on to the state's constructor as is.
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // Must handle the same kinds as createFromParcel so that arrays and items have the same
        // class.
        switch (kind) {
            case 1:
                return new BottomSheetSavedState[size];
            default:
                throw new IllegalArgumentException("No saved state for kind " + kind);
        }
    }
}
