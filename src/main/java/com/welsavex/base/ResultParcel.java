/*
 * Parcelable result with an int code and optional status and data objects. writeToParcel writes
 * them as fields 1 to 3 inside an object header.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends AbstractParcelable {
   public static final Parcelable.Creator<ResultParcel> CREATOR = new CreatorFactory2(4);
   public final int code;
   public final StatusInfo status;
   public final DataInfo data;

   public ResultParcel(final int code, final StatusInfo status, final DataInfo data) {
      this.code = code;
      this.status = status;
      this.data = data;
   }

   @Override
   public final void writeToParcel(final Parcel parcel, final int flags) {
      // The position returned here must be handed to finishObjectHeader after every field is
      // written.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Field 1's header declares a 4-byte payload, which matches the single writeInt that
      // follows.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.code);
      ParcelWriter.writeParcelable(parcel, 2, this.status, flags);
      ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
