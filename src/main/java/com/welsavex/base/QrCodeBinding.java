/*
 * Keeps the root and three child views of one QR list row, all typed as plain View.
 */
package com.welsavex.base;

import android.view.View;

/** View binding of qr_code_item. */
public final class QrCodeBinding {
    public final View root;
    public final View content;
    public final View name;
    public final View qrImage;

    public QrCodeBinding(View root, View content, View name, View qrImage) {
        this.root = root;
        this.content = content;
        this.name = name;
        this.qrImage = qrImage;
    }
}
