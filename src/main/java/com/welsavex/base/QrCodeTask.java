/*
 * Runs the QR editor's storage steps off the main thread. call reads the entity from the
 * controller's QrCodeData, and kind picks update, insert or delete. Images live in the QR_CODE
 * folder, and deleteImage removes a file once the row no longer names it.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The QR editor's database work, run on the io scheduler. Kind 0 writes the QR image and updates
 * the row; kind 1 writes the image and inserts the row (emits the new id); kind 2 deletes the row
 * and its image.
 */
public final class QrCodeTask implements Callable<Object> {
    public final QrCodeWidgetController controller;
    public final int kind;

    public QrCodeTask(QrCodeWidgetController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        QrCodeEntity entity = ((QrCodeData) controller.data).entity;
        QrCodeDao dao = AppDatabase.getDefault().qrCodeDao();
        switch (kind) {
            case 0: {
                String oldName = entity.destName;
                controller.generateQrCodeFile();
                // The row is updated before the old file is removed, so if update throws, the
                // image the row still names is kept.
                dao.update(entity);
                deleteImage(oldName, entity.destName);
                return entity;
            }
            case 1: {
                controller.generateQrCodeFile();
                long id = dao.insert(entity);
                entity.id = id;
                return id;
            }
            // Every kind other than 0 and 1 deletes. Passing null as the new name makes any
            // non-empty old name count as stale.
            default:
                dao.delete(entity);
                deleteImage(entity.destName, null);
                return entity;
        }
    }

    /** Removes an image file the row no longer names. */
    private static void deleteImage(String oldName, String newName) {
        if (oldName != null && !oldName.isEmpty() && !oldName.equals(newName)) {
            new File(BitmapFiles.folder(ColorCategory.QR_CODE.folder), oldName).delete();
        }
    }
}
