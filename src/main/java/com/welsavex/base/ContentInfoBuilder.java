/*
 * Interface: set flags, link Uri and extras, then call build for the wrapper.
 */
package com.welsavex.base;

import android.net.Uri;
import android.os.Bundle;

/** Builds a ContentInfoWrapper (the builder side of ContentInfoCompat). */
public interface ContentInfoBuilder {
   ContentInfoWrapper build();

   void setFlags(int flags);

   void setLinkUri(Uri linkUri);

   void setExtras(Bundle extras);
}
