/*
 * Interface for reading clip, flags and source, and for getting the platform object back.
 */
package com.welsavex.base;

import android.content.ClipData;
import android.view.ContentInfo;

/** Read access to a platform ContentInfo (the impl side of ContentInfoCompat). */
public interface ContentInfoAccess {
   ClipData getClip2();

   int getFlags2();

   int getSource2();

   ContentInfo unwrap();
}
