/*
 * Static helpers for walking a parcel one field at a time. validateObjectHeader gives the position
 * where the object ends. Each typed reader takes a field header the caller has already read and
 * consumes that field. skipUnknownField jumps past a field, and ensureAtEnd checks that reading
 * stopped exactly at the end. Several readers reset the position to the declared field end
 * afterwards, so a field's content cannot shift the next header.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the self-describing parcel format ParcelWriter writes: an object header (id 0x4F45 and
 * the object's size), then fields, each a header (field id in the low 16 bits, size in the high
 * 16 bits or, when those are all ones, in the next int) followed by the field's bytes.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    public static int readSize(Parcel parcel, int header) {
        // For example, header 0x00080003 gives size 8 for field 3, while header 0xFFFF0003 means
        // the size follows as the next int, which this call reads, advancing the parcel by 4
        // bytes.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // start is taken after readSize, so when the size comes as an extra int, that int is not
        // counted in the object's length.
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 0x4F45) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow: start 100 plus size 0x7FFFFFF0 wraps to a negative end
        // and is rejected.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /**
     * Fixed-size fields must state exactly the expected size; a mismatch throws before any of the
     * field's bytes are read.
     */
    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // Any nonzero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Reads the size first, which may consume an extra int, then moves that many bytes past
        // the position after it.
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        // A size of zero stands for null; nothing follows the header, so the position is already
        // past the field.
        if (size == 0) {
            return null;
        }
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        // Seeks to the declared end whatever the creator consumed, so a creator that reads fewer
        // bytes does not misalign the next field.
        parcel.setDataPosition(position + size);
        return value;
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        // As in createParcelable, a size of zero means null, and after reading the position is set
        // to the field's declared end.
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(position + size);
        return list;
    }

    /** A list written by ParcelWriter.writeList, its items with their class names. */
    public static ArrayList readList(Parcel parcel, int header, ClassLoader loader) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The loader is used to instantiate the items, which were recorded by class name.
        ArrayList list = parcel.readArrayList(loader);
        parcel.setDataPosition(position + size);
        return list;
    }
}
