package com.welsavex.base;

public abstract class LoadModeSwitchMap {
  public static final int[] $SwitchMap$com$vector123$base$TransactionMode;

  static {
    // Maps TransactionMode ordinals to case numbers starting at 1. A slot left at 0 matches no
    // case.
    int[] modes = new int[TransactionMode.values().length];
    try {
      modes[TransactionMode.DEFERRED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      modes[TransactionMode.IMMEDIATE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      modes[TransactionMode.EXCLUSIVE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$vector123$base$TransactionMode = modes;
  }
}
