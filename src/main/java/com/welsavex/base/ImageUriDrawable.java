/*
 * Draws a bitmap decoded for a Uri, center-cropped to its bounds, and asks for a new bitmap
 * whenever the bounds or the progress value differ from those of the last load. draw calls
 * loadBitmap. loadBitmap builds a BitmapLoader for the current size and progress, runs it on the
 * computation scheduler and delivers the outcome on the Android main thread to a
 * BitmapLoadCallback. While pending is set, a load request only sets redrawPending and starts no
 * second job. notifyPageChanged invalidates the drawable and refreshes the matching page in the
 * owning controller's adapter.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;

import java.util.Iterator;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ImageUriDrawable extends Drawable {

   /**
    * Progress value used by the next load; draw compares it with currentProgress to decide whether
    * to reload.
    */
   public float progress;
   public Bitmap bitmap;
   public final Uri uri;
   /**
    * When this differs from progress, the next draw starts a reload.
    */
   public float currentProgress;
   public int targetHeight;
   public Disposable subscription;
   public Bitmap placeholderBitmap;
   /** Size of placeholderBitmap, so a ThumbnailTask for the same size reuses it. */
   public int lastWidth;
   public int lastHeight;
   /**
    * Set when a load is requested while pending is true, so the request is recorded and not run
    * alongside the current one.
    */
   public boolean redrawPending;
   public int targetWidth;
   /**
    * Once true, loadBitmap does nothing at all.
    */
   public boolean disposed;
   public PhotoPickerController owner;
   /**
    * While true, loadBitmap only sets redrawPending.
    */
   public boolean pending;

   public ImageUriDrawable(Uri uri) {
      RuntimeChecks.checkNotNullParameter(uri, "uri");
      this.uri = uri;
   }

   @Override
   public final void draw(Canvas canvas) {
      RuntimeChecks.checkNotNullParameter(canvas, "canvas");
      int width = getBounds().width();
      int height = getBounds().height();
      // Zero-sized bounds draw nothing and start no load.
      if(width > 0 && height > 0) {
         Bitmap bitmap = this.bitmap;
         if(bitmap != null) {
            AppHelpers2.drawCenterCrop(canvas, bitmap);
         }

         // Skips reloading when size and progress match the last load; for example, bounds of
         // 200x100 after a load at 200x100 with equal progress just redraw the existing bitmap.
         if(width == this.targetWidth && height == this.targetHeight && this.currentProgress == this.progress) {
            return;
         }

         // The current bitmap stays drawn until a new result replaces it.
         this.loadBitmap(this.progress);
      }
   }


   public final void loadBitmap(float f) {
      if(!this.disposed) {
         if(this.pending) {
            this.redrawPending = true;
            return;
         }
         this.redrawPending = false;
         int width = this.getBounds().width();
         int height = this.getBounds().height();
         // With empty bounds there is nothing to decode for, so a held bitmap is recycled, dropped
         // and the page refreshed; with no bitmap held nothing happens.
         if(width <= 0 || height <= 0) {
            Bitmap old = this.bitmap;
            if(old != null) {
               if(old != null) {
                  old.recycle();
               }
               this.bitmap = null;
               this.notifyPageChanged();
            }
         } else {
            // The size being loaded for; draw reloads only when the bounds change again.
            this.targetWidth = width;
            this.targetHeight = height;
            BitmapLoader loader = new BitmapLoader(this, width, height, f);
            // Decoding runs on the computation scheduler, and results are observed on the main
            // thread.
            Observable2 observable = (new CallableObservable(2, loader)).subscribeOn(SchedulerHolder.computationScheduler);
            TaskScheduler observeScheduler = AndroidSchedulers.mainThread();
            BitmapLoadCallback callback = new BitmapLoadCallback(this, f);
            try {
               ObserveOnObserver consumerObserver = new ObserveOnObserver(callback, observeScheduler);
               observable.subscribe(consumerObserver);
            } catch(NullPointerException e) {
               throw e;
            } catch(Throwable e) {
               throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
            }
         }
      }
   }

   public final void notifyPageChanged() {
      invalidateSelf();
      PhotoPickerController controller = this.owner;
      if(controller != null) {
         Uri uri = this.uri;

         RuntimeChecks.checkNotNullParameter(uri, "uri");
         // Walks pageList in order and notifies only the position of the first page whose uri
         // equals this drawable's; with no match the adapter is not called.
         Iterator iterator = ((TiltedPhotoEditorData)controller.data).pageList.iterator();
         int position = 0;

         while(true) {
            if(!iterator.hasNext()) {
               return;
            } else {
               int i = position++;
               // The index can only become negative if the counter overflows past
               // Integer.MAX_VALUE, and that case is reported as an index overflow.
               if(i < 0) {
                  ArrayLists.throwIndexOverflow();
                  throw null;
               } else {
                  if(RuntimeChecks.areEqual(((ThemeItem)iterator.next()).getUri(), uri)) {
                     TiltedPhotoEditorActivity activity = (TiltedPhotoEditorActivity) controller.activity;
                     MultiTypeAdapter2 adapter = activity.pageAdapter;
                     if(adapter != null) {
                        adapter.notifyItemChanged(i, ThemePayload.REFRESH_THEME);
                        return;
                     } else {
                        // An unset pageAdapter raises an uninitialized-property error.
                        RuntimeChecks.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Intrinsic size follows the current bounds, so there is no size of its own before bounds are
    * set.
    */
   @Override
   public final int getIntrinsicHeight() {
      return getBounds().height();
   }

   @Override
   public final int getIntrinsicWidth() {
      return getBounds().width();
   }

   /**
    * Returns -1, the value of PixelFormat.OPAQUE.
    */
   @Override
   public final int getOpacity() {
      return -1;
   }

   /**
    * Alpha is ignored.
    */
   @Override
   public final void setAlpha(int i) {
   }

   /**
    * Color filters are ignored.
    */
   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
   }
}
