package com.welsavex.base;

/**
 * One block for several database actions on an AvatarData, chosen by kind: 0 delete, 1 insert, 2
 * update, anything else remove-or-clear.
 */
public final class AvatarBlock implements DbBlock {

  public final int kind;
  public final FastAsyncSorter dao;
  public final AvatarData data;

  public AvatarBlock(FastAsyncSorter dao, AvatarData data, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.data = data;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    AvatarData data = this.data;
    FastAsyncSorter dao = this.dao;
    switch (kind) {
      case 0:
        BaseDatabase deleteDb = (BaseDatabase) obj;
        ((EntityDeleteOrUpdateAdapter) dao.deleteAdapter).handle(deleteDb, data);
        return null;
      case 1:
        BaseDatabase insertDb = (BaseDatabase) obj;
        // Only insert returns the adapter's result; delete and update return null.
        return ((EntityInsertionAdapter) dao.insertAdapter).insert(insertDb, data);
      case 2:
        BaseDatabase updateDb = (BaseDatabase) obj;
        ((EntityDeleteOrUpdateAdapter) dao.updateAdapter).handle(updateDb, data);
        return null;
      default:
        Database2 database = (Database2) dao.database;
        BaseDatabase db = (BaseDatabase) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        Object lock = AppState.LOCK;
        AppState appState = AppComponent.getAppState();
        int widgetId = data.widgetId;
        appState.getClass();
        // An entry with widgetId 0 is deleted outright. Any other entry keeps its row, which is
        // overwritten through kind 2 with a cleared copy.
        if (widgetId == 0) {
            AvatarBlock avatarBlock = new AvatarBlock(dao, data, 0);
            AppComponent.runOnDatabase(database, false, true, avatarBlock);
        } else {
            // Replace the stored entry with a blank one that keeps only the id
            AvatarData cleared = new AvatarData(data.id, 0, 2046);
            AvatarBlock avatarBlock = new AvatarBlock(dao, cleared, 2);
            AppComponent.runOnDatabase(database, false, true, avatarBlock);
        }
        return Unit.INSTANCE;
    }
  }
}
