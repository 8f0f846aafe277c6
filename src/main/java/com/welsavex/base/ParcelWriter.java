/*
 * Writes each field as a header followed by its data and leaves null values out. Variable-size
 * fields reserve a size slot and patch it once their data is written. Each beginObjectHeader must
 * be paired with a finishObjectHeader on the value it returned. Nested fields must be finished
 * before the field around them.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the self-describing parcel format SafeParcelReader reads: an object header (id 0x4F45,
 * 20293, and the object's size) and fields, each a header (field id, size) and its bytes.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a field header whose size is filled in by finishObjectHeader; returns the data start. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Setting all of the high 16 bits says the size follows in the next int; id must fit in 16
        // bits, or it spills into that marker.
        parcel.writeInt(0xFFFF0000 | id);
        // A placeholder size, overwritten later by finishObjectHeader.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    /** Goes back to the size slot before start and writes the length of what follows it. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Example: start 108 and end 140 write 32 at position 104, then return to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restoring the end position lets later fields follow the data instead of overwriting it.
        parcel.setDataPosition(end);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    /** A header for a field of known size: the size in the high 16 bits, or in the next int. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // 0xFFFF itself is the escape marker, so sizes from 0xFFFF upward use the two-int form.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // Example: id 3 with size 8 gives the single int 0x00080003.
            parcel.writeInt((size << 16) | id);
        }
    }

    /** A list whose items carry their class names (SafeParcelReader.readList reads it). */
    public static void writeList(Parcel parcel, int id, List list) {
        if (list == null) {
            // A null field is omitted, so the reader finds no header for it at all.
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeList(list);
        finishObjectHeader(parcel, start);
    }

    /** A parcelable field read back with its creator (SafeParcelReader.createParcelable); null is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value) {
        if (value == null) {
            return;
        }
        // A long always takes the short one-int header, since 8 is below 0xFFFF.
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    /** A string field; null is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    /** A bundle field; null is left out. */
    public static void writeBundle(Parcel parcel, int id, android.os.Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(value);
        finishObjectHeader(parcel, start);
    }

    /** An array of parcelables read back with one creator (Parcel.createTypedArray); null is left out. */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeTypedArray(values, flags);
        finishObjectHeader(parcel, start);
    }
}
