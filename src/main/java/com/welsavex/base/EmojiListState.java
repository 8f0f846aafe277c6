/*
 * Holds the emoji widget list's screen state in a parcelable form. writeToParcel writes the list
 * and the two flags in a fixed order, and ParcelCreator case 28 reads them back in that same
 * order.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * State of the emoji widget list: the rows shown, whether the list is empty, and whether it must
 * be queried again on the next resume (set while the screen was paused).
 */
public final class EmojiListState implements Parcelable {
    public static final Parcelable.Creator<EmojiListState> CREATOR = new ParcelCreator(28);

    /**
     * Every element must be an EmojiWidget; writeToParcel casts each one.
     */
    public final ArrayList items;
    public boolean isEmpty;
    public boolean isDirty;

    public EmojiListState(ArrayList items, boolean isEmpty, boolean isDirty) {
        // A null list fails here, at construction, rather than later during parcelling.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.isEmpty = isEmpty;
        this.isDirty = isDirty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as ParcelCreator case 28 reads: the widgets, then the two flags. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written first so the reader knows how many widgets follow. An empty list
        // writes just 0.
        dest.writeInt(items.size());
        for (Object item : items) {
            ((EmojiWidget) item).writeToParcel(dest, flags);
        }
        // Each boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(isEmpty ? 1 : 0);
        dest.writeInt(isDirty ? 1 : 0);
    }
}
