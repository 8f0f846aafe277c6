/*
 * Parcelable value that carries a Uri and a float scale after whatever the base class writes, and
 * building it from a Uri fixes scale at 10.0. The Parcel constructor must read in the same order
 * writeToParcel writes: base fields, then the Uri, then the float.
 */
package com.welsavex.base;

import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableUri extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableUri> CREATOR = new ParcelCreator(30);
    public final Uri uri;
    public final float scale;
    /**
     * payload is neither written nor read, so an unparceled copy always starts with it null.
     */
    public ImageUriDrawable payload;

    public ParcelableUri(Uri uri) {
        this.uri = uri;
        this.scale = 10.0f;
    }

    public ParcelableUri(Parcel parcel) {
        super(parcel);
        ClassLoader cl = Uri.class.getClassLoader();
        Parcelable parcelable;
        // From API 34 the typed overload checks the class itself. Earlier versions check by hand,
        // so a wrong type fails as BadParcelableException, while a null Uri still passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcelable = parcel.readParcelable(cl, Uri.class);
        } else {
            parcelable = parcel.readParcelable(cl);
            if (parcelable != null && !Uri.class.isInstance(parcelable)) {
                throw new BadParcelableException("Parcelable " + parcelable.getClass()
                        + " is not a subclass of required class " + Uri.class.getName() + " provided in the parameter");
            }
        }
        uri = (Uri) parcelable;
        scale = parcel.readFloat();
    }

    /** An image style has no colours of its own. */
    @Override
    public int[] a() {
        return null;
    }

    /** Content over a (blurred) photo is drawn in white. */
    @Override
    public int b() {
        return 0xFFFFFFFF;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(uri, flags);
        dest.writeFloat(scale);
    }
}
