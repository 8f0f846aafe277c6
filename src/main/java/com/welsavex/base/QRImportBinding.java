/*
 * Holds the views of the QR import screen: the scroll root, plus the import button, name text and
 * QR image inside it. It only stores references and looks nothing up, so the caller must pass
 * views already found.
 */
package com.welsavex.base;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of qr_import_fragment. */
public final class QRImportBinding {
    public final ScrollView root;
    public final MaterialButton importBtn;
    public final MaterialTextView nameTv;
    public final AppCompatImageView qrCodeIv;

    public QRImportBinding(ScrollView root, MaterialButton importBtn, MaterialTextView nameTv, AppCompatImageView qrCodeIv) {
        this.root = root;
        this.importBtn = importBtn;
        this.nameTv = nameTv;
        this.qrCodeIv = qrCodeIv;
    }
}
