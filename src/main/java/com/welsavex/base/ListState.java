/*
 * Holds the avatar rows and the dirty flag and parcels them for ParcelCreator case 7. The count
 * comes first, then each item through AvatarData.writeToParcel, so every item must be an
 * AvatarData. The flag goes last as an int, 1 for true.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * State of the avatar list: the rows shown and whether the list must be queried again on the next
 * resume (set when an app event arrives while the screen is paused).
 */
public final class ListState implements Parcelable {
    public static final Parcelable.Creator<ListState> CREATOR = new ParcelCreator(7);

    public final ArrayList items;
    public boolean isDirty;

    public ListState(ArrayList items, boolean isDirty) {
        // Rejects a null list at once with the Kotlin null-check's exception.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.isDirty = isDirty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as the ParcelCreator case reads: the avatars, then the flag. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(items.size());
        for (Object item : items) {
            ((AvatarData) item).writeToParcel(dest, flags);
        }
        dest.writeInt(isDirty ? 1 : 0);
    }
}
