package com.welsavex.base;

/** A content type such as "text/plain; charset=utf-8": params holds the parameter names and values in turn. */
public final class MediaType {
   public final String mediaType;
   public final String[] params;

   public MediaType(String mediaType, String[] params) {
      this.mediaType = mediaType;
      this.params = params;
   }

   @Override
   public String toString() {
      return this.mediaType;
   }
}
