/*
 * Routes QR row taps to their screen. A saved code goes into the editor as the "data" extra,
 * started from the list activity. A picked type goes back to the type dialog.
 */
package com.welsavex.base;

import android.content.Intent;

import com.welsavex.pixmoji.widget.qrcode.activity.QRCodeEditorActivity;
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeListActivity;

/**
 * Row taps of the QR lists. Kind 11: QrCodeListActivity, a saved code opens in the editor. Kind
 * 12: QrTypeListDialogFragment, a picked type goes to the dialog.
 */
public final class QrCodeItemHandler implements QrCodeHandler {
    public final int kind;
    public final Object target;

    public QrCodeItemHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onQrCodeSelected(QrCodeEntity qrCode) {
        // The cast throws ClassCastException unless target is a QrCodeListActivity; the entity
        // travels parceled, so the editor gets its own copy.
        QrCodeListActivity activity = (QrCodeListActivity) target;
        Intent intent = new Intent(activity, QRCodeEditorActivity.class);
        intent.putExtra("data", qrCode);
        activity.startActivity(intent);
    }

    @Override
    public void onQrCodeSelected(QrTypeEntity qrType) {
        ((QrTypeListDialogFragment) target).onTypeSelected(qrType);
    }
}
