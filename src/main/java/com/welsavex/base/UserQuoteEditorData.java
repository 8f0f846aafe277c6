/*
 * Wraps one UserQuote and a saving flag for the editor. writeToParcel writes the quote's own
 * fields and nothing else.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of the own-quote editor (UserQuoteEditActivity): the user_quote row being written and
 * whether a save runs.
 */
public final class UserQuoteEditorData implements Parcelable {
    public static final Parcelable.Creator<UserQuoteEditorData> CREATOR = new ParcelableCreator(24);

    public final UserQuote userQuote;
    /** True while an insert or update runs; blocks a second one. */
    public boolean saving;

    /** Bit 1 of mask gives a new own quote (type 1, id 0) (Kotlin default argument). */
    public UserQuoteEditorData(UserQuote userQuote, int mask) {
        // When bit 1 is set the passed quote is replaced even if it is not null: a mask of 1 with
        // any argument gives a new type-1 quote stamped with the current time.
        if ((mask & 1) != 0) {
            userQuote = new UserQuote(0L, null, null, 1L, System.currentTimeMillis());
        }
        // The null check runs after the default is applied, so null with mask 0 throws, while null
        // with mask 1 does not.
        Intrinsics.checkNotNullParameter(userQuote, "userQuote");
        this.userQuote = userQuote;
        this.saving = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        userQuote.writeToParcel(dest, flags);
    }
}
