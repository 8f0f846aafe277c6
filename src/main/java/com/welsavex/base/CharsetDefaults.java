/*
 * Holds the fallback charset as a constant taken from StandardCharsets; no instances can be made.
 */
package com.welsavex.base;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset used when a body names none. */
public final class CharsetDefaults {
   public static final Charset DEFAULT = StandardCharsets.UTF_8;

   private CharsetDefaults() {
   }
}
