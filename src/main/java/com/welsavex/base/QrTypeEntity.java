/*
 * Describes the choices in the QR type dialog. all builds two rows, text first and import second,
 * with localized names, so the dialog lists them in that order.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.List;

/** A row of the QR type dialog: type is the qr_type a picked row gives the code. */
public final class QrTypeEntity {
    /** A code made from typed text (DefaultEditorFragment). */
    public static final int TYPE_TEXT = 1;
    /** A code read from a picked image (QRImportFragment). */
    public static final int TYPE_IMPORT = 2;

    /**
     * Copied into QrCodeEntity.qrType when this row is picked.
     */
    public final int type;
    public final int iconResId;
    public final String name;

    public QrTypeEntity(int type, int iconResId, String name) {
        this.type = type;
        this.iconResId = iconResId;
        this.name = name;
    }

    /** The types the dialog offers. */
    public static List<QrTypeEntity> all(android.content.Context context) {
        // A new list is built on each call, so callers may change it without affecting other
        // callers.
        List<QrTypeEntity> list = new ArrayList<>();
        list.add(new QrTypeEntity(TYPE_TEXT, R.drawable.ic_qr_type_text, context.getString(R.string.qr_type_text)));
        list.add(new QrTypeEntity(TYPE_IMPORT, R.drawable.ic_qr_type_import, context.getString(R.string.qr_type_import)));
        return list;
    }
}
