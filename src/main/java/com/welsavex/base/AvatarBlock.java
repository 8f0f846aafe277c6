/*
 * Turns one AvatarData and its AvatarDao into a function of a SQLiteConnection. Kind 0 deletes the
 * row, kind 1 inserts it and returns the new row id, kind 2 updates it, and any other kind runs a
 * combined step. That step builds a nested block of kind 0 or kind 2 and invokes it on the same
 * connection.
 */
package com.welsavex.base;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AvatarBlock implements Function1 {

  public final int kind;
  public final AvatarDao dao;
  public final AvatarData data;

  public AvatarBlock(AvatarDao dao, AvatarData data, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.data = data;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    AvatarData data = this.data;
    AvatarDao dao = this.dao;
    switch (kind) {
      case 0:
        SQLiteConnection deleteDb = (SQLiteConnection) obj;
        dao.deleteAdapter.handle(deleteDb, data);
        // Delete and update return null, and the combined step returns Unit.INSTANCE.
        return null;
      case 1:
        SQLiteConnection insertDb = (SQLiteConnection) obj;
        return dao.insertAdapter.insertAndReturnId(insertDb, data);
      case 2:
        SQLiteConnection updateDb = (SQLiteConnection) obj;
        dao.updateAdapter.handle(updateDb, data);
        return null;
      default:
        Database2 database = (Database2) dao.database;
        SQLiteConnection db = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        int widgetId = data.widgetId;
        // A widgetId of 0 deletes the row. Any other widgetId, for example 5, turns into an update
        // of the same id.
        if (widgetId == 0) {
            AvatarBlock avatarBlock = new AvatarBlock(dao, data, 0);
            // Runs on the connection of the enclosing block.
            avatarBlock.invoke(db);
        } else {
            // Replace the stored entry with a blank one that keeps only the id
            AvatarData cleared = new AvatarData(data.id, 0, 2046);
            AvatarBlock avatarBlock = new AvatarBlock(dao, cleared, 2);
            avatarBlock.invoke(db);
        }
        return Unit.INSTANCE;
    }
  }
}
