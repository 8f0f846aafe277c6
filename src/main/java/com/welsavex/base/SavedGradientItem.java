/*
 * Parcelable gradient decoration that also stores an integer id and a checked flag, written after
 * the Decoration fields and read back in the same order. getDrawable caches the GradientDrawable
 * it builds and reuses it while the cached orientation matches direction().
 */
package com.welsavex.base;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Decoration that also carries an id (its index in the wallpaper list) and whether it is the
 * checked item.
 */
public final class SavedGradientItem extends Decoration implements Identifiable, CheckableItem {
   /**
    * Recreates items through the Parcel constructor, which must read fields in the order
    * writeToParcel writes them.
    */
   public static final Parcelable.Creator<SavedGradientItem> CREATOR = new Parcelable.Creator<SavedGradientItem>() {
      @Override
      public SavedGradientItem createFromParcel(Parcel parcel) {
         return new SavedGradientItem(parcel);
      }

      @Override
      public SavedGradientItem[] newArray(int size) {
         return new SavedGradientItem[size];
      }
   };
   public GradientDrawable background;
   public int id;
   public boolean checked;

   @Override
   public final int getId() {
      return this.id;
   }

   @Override
   public final boolean isChecked() {
      return this.checked;
   }

   @Override
   public final void setChecked(boolean checked) {
      this.checked = checked;
   }

   /** The gradient in its current direction and style, rebuilt when the direction changes. */
   public final Drawable getDrawable() {
      // Style 0 is linear, 2 is sweep, and any other value, including 1, is radial.
      int type = style == 0 ? GradientDrawable.LINEAR_GRADIENT : style == 2 ? GradientDrawable.SWEEP_GRADIENT : GradientDrawable.RADIAL_GRADIENT;
      // Only the orientation is compared, so a change of style or colors alone keeps the cached
      // drawable.
      if (this.background == null || this.background.getOrientation() != direction()) {
         this.background = new FitGradientDrawable(colors, direction(), type);
      }
      return this.background;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.id);
      // checked is written as one byte, 1 or 0, and read back as true only for 1.
      parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
   }

   public SavedGradientItem(Parcel parcel) {
      super(parcel);
      this.id = parcel.readInt();
      this.checked = parcel.readByte() == 1;
   }

   /**
    * id starts at 0 and checked at false until they are set.
    */
   public SavedGradientItem(int[] colors, int orientation) {
      super(colors, orientation);
   }
}
