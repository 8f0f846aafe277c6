/*
 * Maps each Room SQLiteTransactionType ordinal to a case number for use in switches: DEFERRED 1,
 * IMMEDIATE 2, EXCLUSIVE 3, and any other constant stays 0.
 */
package com.welsavex.base;

import androidx.room.Transactor;

public abstract class LoadModeSwitchMap {
  public static final int[] $SwitchMap$com$vector123$base$TransactionMode;

  static {
    int[] modes = new int[Transactor.SQLiteTransactionType.values().length];
    // A NoSuchFieldError leaves that slot 0 instead of failing class initialisation.
    try {
      modes[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      modes[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      modes[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$vector123$base$TransactionMode = modes;
  }
}
