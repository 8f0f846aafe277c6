package com.welsavex.base;

import java.util.ArrayList;

public final class ModeCallback implements DbFunction {
  public final int mode;
  public final ThemeStore target;
  public final ArrayList items;

  public ModeCallback(ThemeStore store, ArrayList list, int n) {
    mode = n;
    target = store;
    items = list;
  }

  /**
   * Mode 0 binds items with the update adapter and mode 1 with the delete adapter, both returning
   * null. Any other mode returns the blurAdapter result. The argument must be a DbConnection.
   */
  @Override
  public final Object invoke(Object object) {
    int n = mode;
    DbConnection connection = (DbConnection) object;
    switch (n) {
      case 0: {
        ((DeleteOrUpdateAdapter) target.updateAdapter).bind(connection, items);
        return null;
      }
      case 1: {
        ((DeleteOrUpdateAdapter) target.deleteAdapter).bind(connection, items);
        return null;
      }
    }
    return ((StackBlur) target.blurAdapter).apply(connection, items);
  }
}
