/*
 * Parcels the event editor state by writing the event first and the saved flag after, and reads
 * them back in the same order.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** State of the event editor: the event being edited and whether it was saved once. */
public final class EventData implements Parcelable {
    public static final Parcelable.Creator<EventData> CREATOR = new Parcelable.Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel parcel) {
            // SpecialDayEvent.CREATOR must consume exactly what event.writeToParcel wrote, or the
            // flag is read from the wrong place.
            EventData data = new EventData(SpecialDayEvent.CREATOR.createFromParcel(parcel));
            // Any nonzero int reads as true.
            data.saved = parcel.readInt() != 0;
            return data;
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };

    public final SpecialDayEvent event;
    /**
     * Not set by the constructor, so a new instance starts unsaved.
     */
    public boolean saved;

    public EventData(SpecialDayEvent event) {
        this.event = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        event.writeToParcel(dest, flags);
        dest.writeInt(saved ? 1 : 0);
    }
}
