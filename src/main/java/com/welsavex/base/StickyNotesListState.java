/*
 * A Parcelable holder for the sticky-notes list screen, written by writeToParcel and rebuilt by
 * ParcelableCreator(20). The notes reference is final, but the ArrayList contents and both flags
 * can change in place.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the sticky-notes list: the notes shown, whether the screen is visible (between
 * onResume and onStop), and whether the list must be queried again on the next resume because an
 * app event arrived while it was hidden.
 */
public final class StickyNotesListState implements Parcelable {
    public static final Parcelable.Creator<StickyNotesListState> CREATOR = new ParcelableCreator(20);

    public final List notes;
    public boolean visible;
    public boolean needsReload;

    public StickyNotesListState(List notes, boolean visible, boolean needsReload) {
        Intrinsics.checkNotNullParameter(notes, "notes");
        // Any other List is copied, so the stored list is always an ArrayList. An ArrayList passed
        // in is kept as is, so changes made through either reference show in both.
        this.notes = notes instanceof ArrayList ? notes : new ArrayList(notes);
        this.visible = visible;
        this.needsReload = needsReload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as ParcelableCreator case 20 reads: the notes, then the two flags. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count comes first so the reader knows how many notes follow; each note then writes
        // its own fields inline, with no type tag.
        dest.writeInt(notes.size());
        for (Object note : notes) {
            ((StickyNotesData) note).writeToParcel(dest, flags);
        }
        // Booleans are written as the ints 1 and 0.
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(needsReload ? 1 : 0);
    }
}
