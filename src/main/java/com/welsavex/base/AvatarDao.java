/*
 * Binds the shared widget-table DAO to the avatar table and its AvatarData rows.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

/** DAO of the avatar table (AvatarData rows). */
public final class AvatarDao extends WidgetTableDao<AvatarData> {
    public AvatarDao(AppDatabase database) {
        super(database, "avatar", 0, 0, 0, 0, 2, 1);
    }
}
