/*
 * Parcelable value object holding a corner family and a relative corner size for each of four
 * corners, which toModel turns into a fresh shape model. Equality, hashing and the string form use
 * all eight fields. EMPTY and HALF are presets built through the masked constructor.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.shape.CornerTreatment;

public final class ShapeAppearance implements Parcelable {
    /**
     * Reading back must follow writeToParcel's order of four ints and then four floats, or values
     * land in the wrong fields.
     */
    public static final Parcelable.Creator<ShapeAppearance> CREATOR = new ParcelableCreator(9);
    /**
     * Mask 255 sets bits 1 through 0x80, so every argument is replaced and all eight fields are 0.
     */
    public static final ShapeAppearance EMPTY = new ShapeAppearance(0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 255);
    /**
     * Mask 15 replaces only the family arguments, which are 0 anyway, and keeps the sizes, so
     * every family is 0 and every corner size is 0.5.
     */
    public static final ShapeAppearance HALF = new ShapeAppearance(0, 0, 0, 0.5f, 0.5f, 0.5f, 0.5f, 15);
    public final int bottomLeftCornerFamily;
    public final float bottomLeft;
    public final int bottomRightCornerFamily;
    public final float bottomRight;
    public final int topLeftCornerFamily;
    public final float topLeft;
    public final int topRightCornerFamily;
    public final float topRight;

    // Each set bit of the mask replaces the matching argument with its default value
    public ShapeAppearance(int i, int i2, int i3, float f, float f2, float f3, float f4, int mask) {
        // The arguments shift: i sets top left, i2 top right, i3 bottom right, and bottom left is
        // always 0; mask bit 4 is never tested. Example: mask 0x30 zeroes f and f2 and keeps f3
        // and f4.
        this((mask & 1) != 0 ? 0 : i,
                (mask & 2) != 0 ? 0 : i2,
                0,
                (mask & 8) != 0 ? 0 : i3,
                (mask & 0x10) != 0 ? 0.0f : f,
                (mask & 0x20) != 0 ? 0.0f : f2,
                (mask & 0x40) != 0 ? 0.0f : f3,
                (mask & 0x80) != 0 ? 0.0f : f4);
    }

    /**
     * Families come first, then sizes, each in top-left, top-right, bottom-left, bottom-right
     * order, with no defaults applied.
     */
    public ShapeAppearance(int i, int i2, int i3, int i4, float f, float f2, float f3, float f4) {
        this.topLeftCornerFamily = i;
        this.topRightCornerFamily = i2;
        this.bottomLeftCornerFamily = i3;
        this.bottomRightCornerFamily = i4;
        this.topLeft = f;
        this.topRight = f2;
        this.bottomLeft = f3;
        this.bottomRight = f4;
    }

    /**
     * Builds a new Dimens on each call. Each corner gets a RelativeCornerSize from its size and a
     * treatment made by StackBlur.createCornerTreatment from its family, checked by
     * checkTreatment. Each edge gets its own LruBitmapPool(0). The corners are filled in top-left,
     * top-right, bottom-right, bottom-left order.
     */
    public final Dimens toModel() {
        LruBitmapPool materialShapeKey = new LruBitmapPool(0);
        LruBitmapPool materialShapeKey2 = new LruBitmapPool(0);
        LruBitmapPool materialShapeKey3 = new LruBitmapPool(0);
        LruBitmapPool materialShapeKey4 = new LruBitmapPool(0);
        RelativeCornerSize relativeCornerSize = new RelativeCornerSize(this.topLeft);
        CornerTreatment obj = StackBlur.createCornerTreatment(this.topLeftCornerFamily);
        ShapeAppearanceBuilder.checkTreatment(obj);
        RelativeCornerSize relativeCornerSize2 = new RelativeCornerSize(this.topRight);
        CornerTreatment obj2 = StackBlur.createCornerTreatment(this.topRightCornerFamily);
        ShapeAppearanceBuilder.checkTreatment(obj2);
        RelativeCornerSize relativeCornerSize3 = new RelativeCornerSize(this.bottomRight);
        CornerTreatment obj3 = StackBlur.createCornerTreatment(this.bottomRightCornerFamily);
        ShapeAppearanceBuilder.checkTreatment(obj3);
        RelativeCornerSize relativeCornerSize4 = new RelativeCornerSize(this.bottomLeft);
        CornerTreatment obj4 = StackBlur.createCornerTreatment(this.bottomLeftCornerFamily);
        ShapeAppearanceBuilder.checkTreatment(obj4);
        Dimens shapeAppearanceModel = new Dimens(0);
        shapeAppearanceModel.topLeftCorner = obj;
        shapeAppearanceModel.topRightCorner = obj2;
        shapeAppearanceModel.bottomRightCorner = obj3;
        shapeAppearanceModel.bottomLeftCorner = obj4;
        shapeAppearanceModel.topLeftCornerSize = relativeCornerSize;
        shapeAppearanceModel.topRightCornerSize = relativeCornerSize2;
        shapeAppearanceModel.bottomRightCornerSize = relativeCornerSize3;
        shapeAppearanceModel.bottomLeftCornerSize = relativeCornerSize4;
        shapeAppearanceModel.topEdge = materialShapeKey;
        shapeAppearanceModel.rightEdge = materialShapeKey2;
        shapeAppearanceModel.bottomEdge = materialShapeKey3;
        shapeAppearanceModel.leftEdge = materialShapeKey4;
        return shapeAppearanceModel;
    }

    /** The same as toModel (StyleHolder's name). */
    public final Dimens create() {
        return toModel();
    }

    @Override
    public final int describeContents() {
        // 0, since the parcel holds only ints and floats and no file descriptors.
        return 0;
    }

    /**
     * Families are compared with == and sizes with Float.compare, so NaN equals NaN while 0.0f
     * differs from -0.0f; this agrees with the Float.hashCode used in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeAppearance)) {
            return false;
        }
        ShapeAppearance shapeModel = (ShapeAppearance) obj;
        if (this.topLeftCornerFamily != shapeModel.topLeftCornerFamily) {
            return false;
        }
        if (this.topRightCornerFamily != shapeModel.topRightCornerFamily) {
            return false;
        }
        if (this.bottomLeftCornerFamily != shapeModel.bottomLeftCornerFamily) {
            return false;
        }
        if (this.bottomRightCornerFamily != shapeModel.bottomRightCornerFamily) {
            return false;
        }
        if (Float.compare(this.topLeft, shapeModel.topLeft) != 0) {
            return false;
        }
        if (Float.compare(this.topRight, shapeModel.topRight) != 0) {
            return false;
        }
        if (Float.compare(this.bottomLeft, shapeModel.bottomLeft) != 0) {
            return false;
        }
        if (Float.compare(this.bottomRight, shapeModel.bottomRight) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the top-left family times 31 and passes the next three families through
        // HashUtil.mixHash. For each size it then adds Float.hashCode and multiplies by 31, with
        // no multiply after the last size.
        int i = Integer.hashCode(this.topLeftCornerFamily) * 31;
        int z = HashUtil.mixHash(this.topRightCornerFamily, i, 31);
        int z1 = HashUtil.mixHash(this.bottomLeftCornerFamily, z, 31);
        int z2 = HashUtil.mixHash(this.bottomRightCornerFamily, z1, 31);
        int i1 = (Float.hashCode(this.topLeft) + z2) * 31;
        int i2 = (Float.hashCode(this.topRight) + i1) * 31;
        int i3 = (Float.hashCode(this.bottomLeft) + i2) * 31;
        return Float.hashCode(this.bottomRight) + i3;
    }

    @Override
    public final String toString() {
        // Names all eight fields, the families first and then the sizes.
        StringBuilder builder = HashUtil.builderOf("ShapeAppearance(topLeftCornerFamily=", this.topLeftCornerFamily, ", topRightCornerFamily=", this.topRightCornerFamily, ", bottomLeftCornerFamily=");
        HashUtil.appendPairs(builder, this.bottomLeftCornerFamily, ", bottomRightCornerFamily=", this.bottomRightCornerFamily, ", topLeft=");
        builder.append(this.topLeft);
        builder.append(", topRight=");
        builder.append(this.topRight);
        builder.append(", bottomLeft=");
        builder.append(this.bottomLeft);
        builder.append(", bottomRight=");
        builder.append(this.bottomRight);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.topLeftCornerFamily);
        parcel.writeInt(this.topRightCornerFamily);
        parcel.writeInt(this.bottomLeftCornerFamily);
        parcel.writeInt(this.bottomRightCornerFamily);
        parcel.writeFloat(this.topLeft);
        parcel.writeFloat(this.topRight);
        parcel.writeFloat(this.bottomLeft);
        parcel.writeFloat(this.bottomRight);
    }
}
