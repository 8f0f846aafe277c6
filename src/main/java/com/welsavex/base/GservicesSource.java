/*
 * Abstraction for looking up a Google services setting by key and returning its value.
 */
package com.welsavex.base;

/** A source of Google services settings (key to value). */
public interface GservicesSource {
    Object readGservice(String key);
}
