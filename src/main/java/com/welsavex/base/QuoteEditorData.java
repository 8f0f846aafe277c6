/*
 * Holds the quote editor's state and survives recreation as a Parcelable that writes only the
 * quote and savedMd5. themes is rebuilt from ThemeManager in every constructor, and loading always
 * starts false.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * State of the quote widget editor (QuoteEditorActivity): the quote being edited, the MD5 it had
 * when shown (unsaved changes), the theme rows and whether a save runs.
 */
public final class QuoteEditorData implements Parcelable, Placeholder {
    public static final Parcelable.Creator<QuoteEditorData> CREATOR = new Parcelable.Creator<QuoteEditorData>() {
        @Override
        public QuoteEditorData createFromParcel(Parcel parcel) {
            // Mask 0 keeps savedMd5 exactly as it was parceled.
            return new QuoteEditorData(QuoteData.CREATOR.createFromParcel(parcel), parcel.readString(), 0);
        }

        @Override
        public QuoteEditorData[] newArray(int size) {
            return new QuoteEditorData[size];
        }
    };

    public QuoteData quote;
    public String savedMd5;
    public final List themes;
    /** True while a save runs; blocks a second one. */
    public boolean loading;

    /** Bit 2 of mask replaces savedMd5 with "" (Kotlin default argument). */
    public QuoteEditorData(QuoteData quote, String savedMd5, int mask) {
        // For example, mask 2 or 3 turns any given savedMd5 into "", while mask 0 or 1 keeps it.
        if ((mask & 2) != 0) {
            savedMd5 = "";
        }
        // The check comes after the default is applied, so a null quote is the only input rejected
        // here.
        Intrinsics.checkNotNullParameter(quote, "quote");
        this.quote = quote;
        this.savedMd5 = savedMd5;
        this.themes = ThemeManager.listThemes(ColorCategory.QUOTE, true);
    }

    /** Custom theme row: active when the quote uses the custom colours. */
    @Override
    public boolean isActive() {
        // Any other colorId, including 0, leaves the custom row inactive.
        return quote.colorId == Integer.MAX_VALUE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        quote.writeToParcel(dest, flags);
        dest.writeString(savedMd5);
    }
}
