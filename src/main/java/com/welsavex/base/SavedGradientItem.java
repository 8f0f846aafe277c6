package com.welsavex.base;

import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Decoration that also carries a widget id; getId returns widgetId, so identity follows the widget
 * rather than the colors.
 */
public final class SavedGradientItem extends Decoration implements Identifiable {
   public static final Parcelable.Creator<SavedGradientItem> CREATOR = new ParcelCreator(9);
   public GradientDrawable background;
   public int widgetId;

   @Override
   public final int getId() {
      return this.widgetId;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.widgetId);
   }

   public SavedGradientItem(Parcel parcel) {
      super(parcel);
   }

   public SavedGradientItem(int[] colors, int orientation) {
      super(colors, orientation);
   }
}
