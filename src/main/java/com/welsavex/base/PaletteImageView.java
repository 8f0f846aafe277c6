/*
 * Image view that draws a check-mark bitmap centred over its normal image, but only while it is
 * checked and has gradient parameters. Pie gradients use a radial icon. Every other gradient type
 * uses a gradient check icon, rotated by the type's ordinal times 45 degrees. Each icon is loaded
 * on its first draw and cached in a field, so later draws reuse it.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;

import com.welsavex.pixmoji.R;

public final class PaletteImageView extends AppCompatImageView {
   public Gradient4Params palette4Item;
   public boolean checked;
   /**
    * Flags 3 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), which smooths the drawn
    * bitmap, including the rotated one.
    */
   public final Paint paint = new Paint(3);
   public Bitmap pieBitmap;
   public Bitmap gradientBitmap;

   public final void setPalette4Item(Gradient4Params p) {
      this.palette4Item = p;
   }

   public final void setDegrees(int degrees) {
   }

   public final void setChecked(boolean checked) {
      this.checked = checked;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.checked) {
         GradientParams params = this.palette4Item;
         if (params != null) {
            Bitmap bitmap;
            if (params.getGradientType() == GradientDirection.PIE) {
               bitmap = this.pieBitmap;
               if (bitmap == null) {
                  bitmap = StackBlur.loadBitmap(R.drawable.w_ic_radial);
                  this.pieBitmap = bitmap;
               }
            } else {
               bitmap = this.gradientBitmap;
               if (bitmap == null) {
                  bitmap = StackBlur.loadBitmap(R.drawable.ic_check_gradient_item);
                  this.gradientBitmap = bitmap;
               }
            }

            // linear orientations are drawn as the check mark rotated in 45 degree steps
            if (params.getGradientType() != GradientDirection.PIE) {
               // Rotation is about the bitmap's centre, so ordinal 2 gives 90 degrees. Only the
               // local variable takes the rotated result, so the cached field keeps the unrotated
               // icon.
               bitmap = StackBlur.rotate(bitmap, params.getGradientType().ordinal() * 45, (float) bitmap.getWidth() / 2.0F, (float) bitmap.getHeight() / 2.0F, false);
            }

            // Centres the icon in the view: a 100 px wide view and a 40 px icon give a left offset
            // of (100 - 40) / 2 = 30.
            canvas.drawBitmap(bitmap, (float) (this.getWidth() - bitmap.getWidth()) / 2.0F, (float) (this.getHeight() - bitmap.getHeight()) / 2.0F, this.paint);
         }
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      Bitmap bitmap = this.gradientBitmap;
      if (bitmap != null) {
         bitmap.recycle();
      }

      // Clearing the field makes the next draw load the icon again instead of touching the
      // recycled bitmap.
      this.gradientBitmap = null;
      super.onDetachedFromWindow();
   }

   public PaletteImageView(Context context) {
      super(context, null);
   }
}
