package com.welsavex.base;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ModeCallback implements Function1 {
  public final int mode;
  public final QrCodeDao target;
  public final ArrayList items;

  public ModeCallback(QrCodeDao store, ArrayList list, int n) {
    mode = n;
    target = store;
    items = list;
  }

  /**
   * Mode 0 deletes the items and mode 1 updates them, both returning null. Any other mode inserts
   * them and returns their new ids in list order. The argument must be an SQLiteConnection.
   */
  @Override
  public final Object invoke(Object object) {
    int n = mode;
    SQLiteConnection connection = (SQLiteConnection) object;
    switch (n) {
      case 0: {
        target.deleteAdapter.handleMultiple(connection, items);
        return null;
      }
      case 1: {
        target.updateAdapter.handleMultiple(connection, items);
        return null;
      }
    }
    return target.insertAdapter.insertAndReturnIdsList(connection, items);
  }
}
