/*
 * Loader whose loaderType picks how a MediaStore Uri is fetched. Type 0 accepts any MediaStore Uri
 * and wraps it in a MediaStoreFileFetcher. Type 1 accepts MediaStore Uris with no "video" path
 * segment, and type 2 accepts those with one. Both of these build thumbnail fetchers. handles()
 * decides which Uris a loader accepts, and buildLoadData returns null when the size or frame
 * option rules out a thumbnail.
 */
package com.welsavex.base;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;

public final class UriModelLoader implements ModelLoader {
   // 0: media store file path, 1: image thumbnails, 2: video thumbnails
   public final int loaderType;
   public final Context context;

   public UriModelLoader(Context context, int loaderType) {
      this.loaderType = loaderType;
      switch (loaderType) {
         case 1:
         case 2:
            // Thumbnail loaders keep the application context rather than the context passed in.
            this.context = context.getApplicationContext();
            return;
         case 0:
         default:
            this.context = context;
      }
   }

   @Override
   public LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
      Uri uri;
      switch(this.loaderType) {
      case 0:
         uri = (Uri)model;
         return new LoadData(new ObjectKey(uri), new MediaStoreFileFetcher(this.context, 0, uri));
      case 1:
         uri = (Uri)model;
         LoadData loadData;
         // thumbnails are only used for small, known target sizes
         if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            ObjectKey key = new ObjectKey(uri);
            ContentResolver resolver = this.context.getContentResolver();
            loadData = new LoadData(key, ThumbFetcher.build(this.context, uri, new ThumbnailQuery(resolver, 0)));
         } else {
            loadData = null;
         }

         return loadData;
      default:
         uri = (Uri)model;
         if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frame = (Long)options.get(VideoFrameOptions.TARGET_FRAME);
            // Goes on only when the frame option is exactly -1; an absent option or any other
            // frame returns null.
            if (frame == null || frame != -1L) {
               return null;
            }

            // Same key and fetcher path as images, with query mode 1 instead of 0.
            return new LoadData(new ObjectKey(uri), ThumbFetcher.build(this.context, uri, new ThumbnailQuery(this.context.getContentResolver(), 1)));
         }

         return null;
      }
   }

   @Override
   public boolean handles(Object model) {
      Uri uri;
      boolean isMediaStore;
      boolean isImage;
      switch (loaderType) {
         case 0:
            return CompatUtils.isMediaStoreUri((Uri)model);
         case 1:
            uri = (Uri)model;
            isMediaStore = CompatUtils.isMediaStoreUri(uri);
            isImage = false;
            if (isMediaStore) {
               isImage = false;
               // A Uri with a "video" path segment is left to the type 2 loader.
               if (uri.getPathSegments().contains("video")) {
                  isImage = false;
               } else {
                  isImage = true;
               }
            }

            return isImage;
         default:
            uri = (Uri)model;
            isMediaStore = CompatUtils.isMediaStoreUri(uri);
            // Accepts only MediaStore Uris that have a "video" path segment.
            return !isMediaStore ? false : uri.getPathSegments().contains("video");
      }
   }
}
