/*
 * Gives the qr_code table to the shared widget-table DAO; the numeric constructor arguments are
 * passed on unchanged.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

/** DAO of the qr_code table (QrCodeEntity rows). */
public final class QrCodeDao extends WidgetTableDao<QrCodeEntity> {
    public QrCodeDao(AppDatabase database) {
        super(database, "qr_code", 4, 8, 3, 3, 9, 8);
    }
}
