/*
 * Parcelable value holding a color array and a gradient direction stored as an ordinal. The parcel
 * constructor and writeToParcel share one wire order: base-class data, then the int array, then
 * the ordinal. Changing one side without the other breaks reading. Equality and hash use only the
 * colors, so two instances that differ only in direction compare equal.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class GradientParams extends BaseParcelable {

    public static final Parcelable.Creator<GradientParams> CREATOR = new ParcelCreator(15);
    public final int[] colors;
    public int typeOrdinal;
    public static final GradientDirection[] GRADIENT_TYPES = {GradientDirection.TL_BR, GradientDirection.TR_BL, GradientDirection.BR_TL, GradientDirection.BL_TR, GradientDirection.TOP_BOTTOM, GradientDirection.RIGHT_LEFT, GradientDirection.BOTTOM_TOP, GradientDirection.LEFT_RIGHT, GradientDirection.PIE};

    public GradientParams(int[] colors, GradientDirection gradientType) {
        this.colors = colors;
        typeOrdinal = gradientType.ordinal();
    }

    public GradientParams(Parcel parcel) {
        super(parcel);
        colors = parcel.createIntArray();
        typeOrdinal = parcel.readInt();
    }

    @Override
    public final int[] a() {
        return colors;
    }

    @Override
    public final int b() {
        Intrinsics.checkNotNullParameter(colors, "colors");
        // The result depends only on colors: -16777216 when isLightGradient accepts them, -1
        // otherwise.
        return FileUriUtils.isLightGradient(colors) ? -16777216 : -1;
    }

    public final GradientDirection getGradientType() {
        // Wraps the stored ordinal by the enum's value count, then indexes GRADIENT_TYPES, so the
        // mapping follows that array's order; e.g. with nine values, ordinal 10 gives 10 % 9 = 1,
        // which is TR_BL.
        return GRADIENT_TYPES[typeOrdinal % GradientDirection.values().length];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GradientParams that = (GradientParams) obj;
        return Arrays.equals(this.colors, that.colors);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.colors);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeIntArray(this.colors);
        parcel.writeInt(this.typeOrdinal);
    }
}
