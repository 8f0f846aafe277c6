/*
 * Rebuilds several parcelable records from a field-tagged layout. createFromParcel first reads the
 * object header to learn where the object ends. It then loops, reading one int header per field
 * and using its low 16 bits as the field id, and each kind reads the ids it knows while skipping
 * the rest. After the loop ensureAtEnd is handed the end position. The private helpers take a
 * field's size from its header and, for variable-length values, jump to the field's declared end
 * afterwards, so the next header is read from the right place. newArray uses the same kind
 * numbers.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Parcelable.Creator for the parcelables written with ParcelWriter, chosen by kind. Each case
 * reads the fields by their ids, so the ids must match what the type's writeToParcel uses;
 * unknown ids are skipped.
 */
public final class CreatorFactory2 implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory2(int kind) {
        this.kind = kind;
    }

    /** Writes value's own fields into parcel (the caller writes any presence flag first). */
    public static void writeParcelable(Parcelable value, Parcel parcel, int flags) {
        // Only the value's own writeToParcel runs; no header or length is added here.
        value.writeToParcel(parcel, flags);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's fields stop; every loop below compares against
        // it, so data after the object is left for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // kind picks the record type; the numbers match newArray, and any unlisted kind throws
        // IllegalArgumentException.
        switch (kind) {
            case 2: {
                // PairRecord: ints 1, 2 and 5, nullable Longs 3 and 4.
                int firstValue = 0;
                int secondValue = 0;
                // Boxed Longs stay null when the field is absent or has size 0, which a primitive
                // long could not show.
                Long firstLong = null;
                Long secondLong = null;
                int thirdValue = 0;
                // Each pass reads one header and one field, so fields may arrive in any order, and
                // a repeated id overwrites the earlier value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits, the field id; for example (char)
                    // 65539 is 3. The full header still goes to the readers, and the helpers below
                    // take the field size from it through readSize.
                    switch ((char) header) {
                        case 1:
                            firstValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstLong = readLongObject(parcel, header);
                            break;
                        case 4:
                            secondLong = readLongObject(parcel, header);
                            break;
                        case 5:
                            thirdValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            // An unknown id is skipped by its size, so extra fields from the
                            // writer do not break this reader.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Once the loop exits, the position is at or past end; ensureAtEnd is handed end
                // to check that final position.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PairRecord(firstValue, secondValue, firstLong, secondLong, thirdValue);
            }
            case 5: {
                // WidgetEntry: ints 1-3, 8 and 9, longs 4 and 5, strings 6 and 7.
                int id = 0;
                int widgetId = 0;
                int pageIndex = 0;
                long createdAt = 0L;
                long modifiedAt = 0L;
                String name = null;
                String key = null;
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            id = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            widgetId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            pageIndex = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            // Longs go through readLong, which throws unless the header's size is
                            // exactly 8 bytes.
                            createdAt = readLong(parcel, header);
                            break;
                        case 5:
                            modifiedAt = readLong(parcel, header);
                            break;
                        case 6:
                            // A zero-size string field yields null, so name and key may be null
                            // even when their ids are present.
                            name = readString(parcel, header);
                            break;
                        case 7:
                            key = readString(parcel, header);
                            break;
                        case 8:
                            width = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            height = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow ids 1 to 9 in order.
                return new WidgetEntry(id, widgetId, pageIndex, createdAt, modifiedAt, name, key, width, height);
            }
            case 13: {
                // BundleParcelable: the bundle is field 1.
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        // If id 1 appears twice, the later bundle wins.
                        bundle = readBundle(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleParcelable(bundle);
            }
            case 4: {
                // ResultParcel: the code is field 1, the status 2 and the data 3.
                int code = 0;
                // status and data stay null unless their ids appear; each is built by its own
                // type's CREATOR.
                StatusInfo status = null;
                DataInfo data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            status = (StatusInfo) SafeParcelReader.createParcelable(parcel, header, StatusInfo.CREATOR);
                            break;
                        case 3:
                            data = (DataInfo) SafeParcelReader.createParcelable(parcel, header, DataInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResultParcel(code, status, data);
            }
            case 27: {
                // ParcelableBundleData: the bundle is field 1, the features 2, the status code 3
                // and the telemetry config 4.
                ParcelableBundleData value = new ParcelableBundleData();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            value.extras = readBundle(parcel, header);
                            break;
                        case 2:
                            // items receives the FeatureInfo array, with each element rebuilt by
                            // FeatureInfo.CREATOR.
                            value.items = readFeatures(parcel, header);
                            break;
                        case 3:
                            value.statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            // The status slot holds a TelemetryConfig built by that type's
                            // CREATOR.
                            value.status = (TelemetryConfig) SafeParcelReader.createParcelable(parcel, header, TelemetryConfig.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return value;
            }
            case 28: {
                // FeatureInfo: the name is field 1 and the version 2.
                String name = null;
                // version defaults to 0 and name to null when their ids are absent.
                long version = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = readString(parcel, header);
                            break;
                        case 2:
                            version = readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FeatureInfo(name, version);
            }
            case 29: {
                // TelemetryConfig: the flag is field 1 and the limit 2.
                boolean enabled = false;
                int maxLogged = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The flag is read through SafeParcelReader.readBoolean; maxLogged
                            // stays 0 if id 2 is missing.
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            maxLogged = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryConfig(enabled, maxLogged);
            }
            case 30: {
                // StatusInfo: the code is field 1 and the message 2.
                int statusCode = 0;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // message is null when the field has size 0 or id 2 is absent.
                            message = readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StatusInfo(statusCode, message);
            }
            case 31: {
                // DataInfo: the bundle is field 1.
                Bundle data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        data = readBundle(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DataInfo(data);
            }
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new PairRecord[size];
            case 5:
                return new WidgetEntry[size];
            case 13:
                return new BundleParcelable[size];
            case 4:
                return new ResultParcel[size];
            case 27:
                return new ParcelableBundleData[size];
            case 28:
                return new FeatureInfo[size];
            case 29:
                return new TelemetryConfig[size];
            case 30:
                return new StatusInfo[size];
            case 31:
                return new DataInfo[size];
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }

    /**
     * Reads a fixed 8-byte long: the size taken from the header must be exactly 8, so a size-4
     * field throws IllegalStateException. No skip is needed afterwards, because readLong consumes
     * exactly 8 bytes.
     */
    private static long readLong(Parcel parcel, int header) {
        int size = SafeParcelReader.readSize(parcel, header);
        if (size != 8) {
            throw new IllegalStateException("Expected size 8 got " + size);
        }
        return parcel.readLong();
    }

    /**
     * Size 0 stands for null; otherwise the next 8 bytes are read as the value.
     */
    private static Long readLongObject(Parcel parcel, int header) {
        if (SafeParcelReader.readSize(parcel, header) == 0) {
            return null;
        }
        return parcel.readLong();
    }

    /**
     * Notes the position just after the size, reads the string, then jumps to position + size, so
     * any bytes of the field that readString did not consume are passed over.
     */
    private static String readString(Parcel parcel, int header) {
        int size = SafeParcelReader.readSize(parcel, header);
        int position = parcel.dataPosition();
        // A zero size returns null without reading; the position is already just past the header.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // For example, a field of size 12 whose data starts at 40 leaves the parcel at 52 for the
        // next header.
        parcel.setDataPosition(position + size);
        return value;
    }

    /**
     * Uses the same size-then-jump scheme as readString, applied to a Bundle; a zero size yields
     * null without reading.
     */
    private static Bundle readBundle(Parcel parcel, int header) {
        int size = SafeParcelReader.readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(position + size);
        return value;
    }

    /** A FeatureInfo array written by ParcelWriter.writeTypedArray; a zero size gives null. */
    private static FeatureInfo[] readFeatures(Parcel parcel, int header) {
        int size = SafeParcelReader.readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // createTypedArray reads the element count, then a presence marker before each element,
        // building each element through FeatureInfo.CREATOR.
        FeatureInfo[] value = parcel.createTypedArray(FeatureInfo.CREATOR);
        // Resetting to position + size puts the parcel at the field's declared end, ready for the
        // next header.
        parcel.setDataPosition(position + size);
        return value;
    }
}
