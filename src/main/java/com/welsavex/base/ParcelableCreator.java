/*
 * Rebuilds the app's model objects from a Parcel. A Parcel carries no field names, so each case
 * must read values in exactly the order the matching writer put them. Nested objects are read in
 * place, either through other types' CREATOR objects or through readParcelable. Several optional
 * values are preceded by an int flag where 0 means absent. Kinds 27 and 28 do not read a fixed
 * sequence: they walk SafeParcelReader's tagged fields up to a recorded end position.
 */
package com.welsavex.base;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;


import java.util.ArrayList;

/**
 * One creator serves many parcelable types: kind picks what createFromParcel builds and which
 * array newArray returns.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed per instance. The handled values are 1 to 5, 9, 11, 13 to 15, 18 to 25, 27 and 28; any
     * other value makes both methods throw IllegalArgumentException.
     */
    public final int kind;

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(android.os.Parcel parcel) {
        switch (kind) {
            case 1:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                // Java evaluates constructor arguments left to right, so reads written inline here
                // still run in parcel order: long, string, int, int, float, int, string.
                return new PhotoData(readLong, readString, parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readString());
            case 2:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                String readString2 = parcel.readString();
                int readInt = parcel.readInt();
                String readString3 = parcel.readString();
                // Each list is a count followed by that many PhotoData records read through
                // PhotoData.CREATOR. A count of 0 gives an empty list, and a negative count makes
                // the ArrayList constructor throw IllegalArgumentException.
                int size1 = parcel.readInt();
                ArrayList arrayList = new ArrayList(size1);
                for (int i = 0; i != size1; i++) {
                    arrayList.add(PhotoData.CREATOR.createFromParcel(parcel));
                }
                int size2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(size2);
                for (int i2 = 0; i2 != size2; i2++) {
                    arrayList2.add(PhotoData.CREATOR.createFromParcel(parcel));
                }
                // The optional Long is a presence int followed by the value: the int 0 gives null,
                // while 1 followed by the long 42 gives 42. The last argument is a constant, not
                // read from the parcel.
                return new PhotoEditorData(readString2, readInt, readString3, arrayList, arrayList2, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), 1984);
            case 3:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                return new QrCodeEntity(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            case 4:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // The nested QrCodeEntity is consumed from the same parcel first, so its bytes
                // must come before the trailing string.
                return new QrCodeData(QrCodeEntity.CREATOR.createFromParcel(parcel), parcel.readString(), 28);
            case 5:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                int size3 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(size3);
                for (int i3 = 0; i3 != size3; i3++) {
                    arrayList3.add(QrCodeEntity.CREATOR.createFromParcel(parcel));
                }
                // The flag after the list is stored as an int; any non-zero value reads as true.
                return new QrCodeListState(arrayList3, parcel.readInt() != 0);
            case 9:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                return new ShapeAppearance(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            case 11:
                LongHolder longHolder = new LongHolder();
                // Unlike the other kinds, this one does not null-check parcel. readValue reads a
                // type-tagged value that may itself be null, so value can end up null.
                longHolder.value = (Long) parcel.readValue(Long.class.getClassLoader());
                return longHolder;
            case 13:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                return new SpecialDayEvent(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
            case 14:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                float readFloat = parcel.readFloat();
                int readInt2 = parcel.readInt();
                // The parcel holds the float first and then two ints, but the constructor takes
                // (int, float, int); the locals capture parcel order before the arguments are
                // reordered.
                return new PreviewData(readInt2, readFloat, parcel.readInt());
            case 15:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // The embedded PreviewData is read through its CREATOR before the string; the
                // final argument is a constant.
                return new PreviewEditorData(PreviewData.CREATOR.createFromParcel(parcel), parcel.readString(), 26);
            case 18:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                long readLong2 = parcel.readLong();
                int readInt6 = parcel.readInt();
                String readString4 = parcel.readString();
                int readInt7 = parcel.readInt();
                int readInt8 = parcel.readInt();
                float readFloat2 = parcel.readFloat();
                // Booleans are stored as ints, with non-zero meaning true.
                boolean readBool = parcel.readInt() != 0;
                boolean readBool2 = parcel.readInt() != 0;
                int readInt9 = parcel.readInt();
                int readInt10 = parcel.readInt();
                String readString5 = parcel.readString();
                // Both optional Integers use a presence int: 0 means null with no value following,
                // otherwise the next int is the value. The second one, inline below, tests != 0,
                // which has the same meaning.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new StickyNotesData(readLong2, readInt6, readString4, readInt7, readInt8, readFloat2, readBool, readBool2, readInt9, readInt10, readString5, valueOf, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString());
            case 19:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                return new StickyNotesEditorData(StickyNotesData.CREATOR.createFromParcel(parcel), parcel.readString(), 12);
            case 20:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                int size4 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(size4);
                for (int i4 = 0; i4 != size4; i4++) {
                    arrayList4.add(StickyNotesData.CREATOR.createFromParcel(parcel));
                }
                // Two trailing booleans follow the list, each stored as an int.
                return new StickyNotesListState(arrayList4, parcel.readInt() != 0, parcel.readInt() != 0);
            case 21:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                long readLong3 = parcel.readLong();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                int readInt11 = parcel.readInt();
                int readInt12 = parcel.readInt();
                int readInt13 = parcel.readInt();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                ArrayList arrayList5;
                // A flag of 0 means the list is null and no count follows. Otherwise a count
                // precedes the elements, and each is read by readParcelable, which expects its own
                // class-name prefix.
                if (parcel.readInt() == 0) {
                    arrayList5 = null;
                } else {
                    int size5 = parcel.readInt();
                    arrayList5 = new ArrayList(size5);
                    for (int i5 = 0; i5 != size5; i5++) {
                        arrayList5.add(parcel.readParcelable(ThemeItem.class.getClassLoader()));
                    }
                }
                // The ninth argument is always null here rather than read from the parcel.
                return new ThemeItem(readLong3, readString6, readString7, readInt11, readInt12, readInt13, readString8, readString9, null, arrayList5, parcel.readString());
            case 22:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                String readString10 = parcel.readString();
                int readInt14 = parcel.readInt();
                String readString11 = parcel.readString();
                // Four count-prefixed lists follow. The first, second and fourth hold ThemeItem
                // records read directly through its CREATOR; the third is read with
                // readParcelable, so its entries carry their own class names.
                int size6 = parcel.readInt();
                ArrayList arrayList6 = new ArrayList(size6);
                for (int i6 = 0; i6 != size6; i6++) {
                    arrayList6.add(ThemeItem.CREATOR.createFromParcel(parcel));
                }
                int size7 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(size7);
                for (int i7 = 0; i7 != size7; i7++) {
                    arrayList7.add(ThemeItem.CREATOR.createFromParcel(parcel));
                }
                int size8 = parcel.readInt();
                ArrayList arrayList8 = new ArrayList(size8);
                for (int i8 = 0; i8 != size8; i8++) {
                    arrayList8.add(parcel.readParcelable(TiltedPhotoEditorData.class.getClassLoader()));
                }
                int size9 = parcel.readInt();
                ArrayList arrayList9 = new ArrayList(size9);
                for (int i9 = 0; i9 != size9; i9++) {
                    arrayList9.add(ThemeItem.CREATOR.createFromParcel(parcel));
                }
                // A Uri read with readParcelable ends the record; the last argument is a constant.
                return new TiltedPhotoEditorData(readString10, readInt14, readString11, arrayList6, arrayList7, arrayList8, arrayList9, (Uri) parcel.readParcelable(TiltedPhotoEditorData.class.getClassLoader()), 256);
            case 23:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                return new UserQuote(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
            case 24:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                return new UserQuoteEditorData(UserQuote.CREATOR.createFromParcel(parcel), 6);
            case 25:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                UserQuoteListData userQuoteListData = new UserQuoteListData(parcel.readLong());
                // readList reads a count and appends that many values to the list the constructor
                // already created, so that list must exist. isDirty comes from the int after the
                // list.
                parcel.readList(userQuoteListData.list, UserQuote.class.getClassLoader());
                userQuoteListData.isDirty = parcel.readInt() != 0;
                return userQuoteListData;
            case 27:
                // validateObjectHeader returns the end position of this object's data. The loop
                // reads field headers until the parcel position reaches that point, and fields
                // that never appear keep their defaults of 0 and null.
                int end2 = SafeParcelReader.validateObjectHeader(parcel);
                int field1Int = 0;
                ArrayList arrayList10 = null;
                while (parcel.dataPosition() < end2) {
                    int readInt16 = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id, so a
                    // header of 0x00080002 selects case 2. Ids not listed go to skipUnknownField
                    // instead of stopping the read.
                    switch ((char) readInt16) {
                        case 1:
                            field1Int = SafeParcelReader.readInt(parcel, readInt16);
                            break;
                        case 2:
                            arrayList10 = SafeParcelReader.readList(parcel, readInt16, ItemListParcel.class.getClassLoader());
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt16);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end2);
                return new ItemListParcel(arrayList10, field1Int);
            case 28:
                int end3 = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end3) {
                    int readInt17 = parcel.readInt();
                    // Only field id 1 is read; the PendingIntent stays null if that field is
                    // absent.
                    if (((char) readInt17) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readInt17);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt17, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end3);
                return new PendingIntentParcel(pendingIntent);
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }

    /**
     * Must map each kind to the same type as createFromParcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (kind) {
            case 1:
                return new PhotoData[i];
            case 2:
                return new PhotoEditorData[i];
            case 3:
                return new QrCodeEntity[i];
            case 4:
                return new QrCodeData[i];
            case 5:
                return new QrCodeListState[i];
            case 9:
                return new ShapeAppearance[i];
            case 11:
                return new LongHolder[i];
            case 13:
                return new SpecialDayEvent[i];
            case 14:
                return new PreviewData[i];
            case 15:
                return new PreviewEditorData[i];
            case 18:
                return new StickyNotesData[i];
            case 19:
                return new StickyNotesEditorData[i];
            case 20:
                return new StickyNotesListState[i];
            case 21:
                return new ThemeItem[i];
            case 22:
                return new TiltedPhotoEditorData[i];
            case 23:
                return new UserQuote[i];
            case 24:
                return new UserQuoteEditorData[i];
            case 25:
                return new UserQuoteListData[i];
            case 27:
                return new ItemListParcel[i];
            case 28:
                return new PendingIntentParcel[i];
            // Kinds 6 to 8, 10, 12, 16, 17 and 26 have no type here either, just as in
            // createFromParcel.
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }
}
