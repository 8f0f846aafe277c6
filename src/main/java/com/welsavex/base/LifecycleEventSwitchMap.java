/*
 * Builds a table that maps each Lifecycle.Event ordinal to a case number from 1 to 7, so a switch
 * can run on these fixed numbers rather than on ordinals.
 */
package com.welsavex.base;

import androidx.lifecycle.Lifecycle;

/** Maps each {@link Lifecycle.Event} ordinal to its switch case number, see {@link #$switchMap}. */
public abstract class LifecycleEventSwitchMap {
  public static final int[] $switchMap;

  static {
    // Sized to the run-time enum, and slots start at 0 for any event not listed. Each assignment
    // catches NoSuchFieldError, so a constant absent at run time leaves its slot 0 instead of
    // failing class initialization.
    int[] iArr = new int[Lifecycle.Event.values().length];
    try {
      iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      iArr[Lifecycle.Event.ON_STOP.ordinal()] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    try {
      iArr[Lifecycle.Event.ON_START.ordinal()] = 3;
    } catch (NoSuchFieldError unused3) {
    }
    try {
      iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
    } catch (NoSuchFieldError unused4) {
    }
    try {
      iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
    } catch (NoSuchFieldError unused5) {
    }
    try {
      iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
    } catch (NoSuchFieldError unused6) {
    }
    try {
      iArr[Lifecycle.Event.ON_ANY.ordinal()] = 7;
    } catch (NoSuchFieldError unused7) {
    }
    $switchMap = iArr;
  }
}
