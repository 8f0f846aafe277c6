package com.welsavex.base;

import android.os.Parcelable;

/**
 * One member of a family photo collage; members are written to a parcel with their page state.
 */
public interface FamilyMember extends Parcelable {
}
