/*
 * Carries an activity result code and an optional Intent across a Parcel: writeToParcel writes the
 * code, then a presence flag, then the intent, and CREATOR rebuilds the object.
 */
package com.welsavex.base;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(2);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(final Intent data, final int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Codes -1 and 0 are printed by their Activity constant names; any other code is printed
        // as a plain number.
        return "ActivityResult{" +
                "resultCode=" +
                (resultCode == -1
                        ? "RESULT_OK"
                        : resultCode == 0
                        ? "RESULT_CANCELED"
                        : resultCode) +
                ", data=" + data +
                '}';
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(resultCode);
        // The 0/1 flag tells a reader whether intent data follows, so a null intent writes nothing
        // after the flag.
        int byType = data == null ? 0 : 1;
        dest.writeInt(byType);
        Intent data = this.data;
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
