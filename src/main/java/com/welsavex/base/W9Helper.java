/*
 * Builds a platform ContentInfo from a clip and a source, then sets flags, link Uri and extras on
 * that same builder. Callers create the builder first and pass it to each setter; nothing here
 * calls build.
 */
package com.welsavex.base;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Calls on the platform ContentInfo.Builder (API 31+). */
public final class W9Helper {
   private W9Helper() {
   }

   /** A builder for clip from the given source (ContentInfo.SOURCE_*). */
   public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }

   /**
    * Each setter changes the builder in place and returns nothing, so calls can come in any order
    * before build.
    */
   public static void setFlags(ContentInfo.Builder builder, int flags) {
      builder.setFlags(flags);
   }

   public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
      builder.setLinkUri(linkUri);
   }

   public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
      builder.setExtras(extras);
   }
}
