/*
 * Immutable list of locales built from a comma-separated tag string, holding an Android LocaleList
 * inside a wrapper. Equality goes through the wrapper, while hashing and text use the inner list.
 */
package com.welsavex.base;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

  /**
   * Shared result for null or empty input.
   */
  public static final LocaleListCompat EMPTY = new LocaleListCompat(
      new LocaleListWrapper(new LocaleList(new Locale[0])));

  public final LocaleListWrapper wrapper;

  public static LocaleListCompat forLanguageTags(String languageTags) {
    if (languageTags == null || languageTags.isEmpty()) {
      return EMPTY;
    }
    // Limit -1 keeps empty parts, so "en,fr," yields three locales. Spaces around tags are not
    // trimmed.
    String[] parts = languageTags.split(",", -1);
    Locale[] buffer = new Locale[parts.length];
    for (int i = 0; i < buffer.length; i++) {
      buffer[i] = Locale.forLanguageTag(parts[i]);
    }
    return new LocaleListCompat(
        new LocaleListWrapper(new LocaleList(buffer)));
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof LocaleListCompat) && wrapper.equals(((LocaleListCompat) obj).wrapper);
  }

  @Override
  public final int hashCode() {
    return wrapper.localeList.hashCode();
  }

  @Override
  public final String toString() {
    return wrapper.localeList.toString();
  }

  public LocaleListCompat(LocaleListWrapper wrapper) {
    super();
    this.wrapper = wrapper;
  }
}
