/*
 * Stores the quote the widget shows and carries it as a Parcelable, with writeToParcel and CREATOR
 * sharing one field order. copy makes an independent instance. computeMd5 hashes the editable
 * fields, so an editor can compare a stored MD5 with the current one to find unsaved changes.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The quote the quote widget shows (one for all placed quote widgets): the text and author, the
 * user_quote row and type it was picked from (1 own quotes, 2 quotes on design), the theme and the
 * time it was saved.
 */
public final class QuoteData implements Parcelable {
    public static final Parcelable.Creator<QuoteData> CREATOR = new Parcelable.Creator<QuoteData>() {
        @Override
        public QuoteData createFromParcel(Parcel parcel) {
            // The read order must match writeToParcel: a long, two strings, two ints, two longs,
            // then a string.
            return new QuoteData(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readString());
        }

        @Override
        public QuoteData[] newArray(int size) {
            return new QuoteData[size];
        }
    };

    /** user_quote row id of the picked quote, 0 when none. */
    public long id;
    public String text;
    public String author;
    public int colorId;
    public int colorIndex;
    /** Type of the quote's source list: 1 own quotes, 2 quotes on design. */
    public long source;
    /** When the quote was last saved (ms). */
    public long time;
    /** MD5 of the quote as it was saved. */
    public String dataMd5;

    public QuoteData(long id, String text, String author, int colorId, int colorIndex, long source, long time, String dataMd5) {
        this.id = id;
        this.text = text;
        this.author = author;
        this.colorId = colorId;
        this.colorIndex = colorIndex;
        this.source = source;
        this.time = time;
        this.dataMd5 = dataMd5;
    }

    /**
     * The copy is a new object with the same values; the strings are shared but immutable, so
     * later edits to either object stay separate.
     */
    public QuoteData copy() {
        return new QuoteData(id, text, author, colorId, colorIndex, source, time, dataMd5);
    }

    /** MD5 over the fields the editor changes (not the save time). */
    public String computeMd5() {
        // For example, id 5, text "Hi", author "Ann", colorId 3, colorIndex 0 and source 1 hash
        // the string "5|Hi|Ann|3|0|1"; a null text is written as null inside that string.
        return Hash.digest(id + "|" + text + "|" + author + "|" + colorId + "|" + colorIndex + "|" + source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(text);
        dest.writeString(author);
        dest.writeInt(colorId);
        dest.writeInt(colorIndex);
        dest.writeLong(source);
        dest.writeLong(time);
        dest.writeString(dataMd5);
    }

    @Override
    public String toString() {
        // dataMd5 is left out of the printed form.
        return "QuoteData(id=" + id + ", text=" + text + ", author=" + author + ", colorId=" + colorId
                + ", colorIndex=" + colorIndex + ", source=" + source + ", time=" + time + ")";
    }
}
