/*
 * Holds no fields; its public no-argument constructor is its only member.
 */
package com.welsavex.base;

/** The crash reporter's app settings, as loaded at start. */
public final class AppSettings {
   public AppSettings() {
   }
}
