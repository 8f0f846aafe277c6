/*
 * Callback for taps on QR list rows, with one overload per row kind.
 */
package com.welsavex.base;

/** A tap on a row of the QR list (a saved code) or of the QR type dialog (a type). */
public interface QrCodeHandler {
    void onQrCodeSelected(QrCodeEntity qrCode);

    void onQrCodeSelected(QrTypeEntity qrType);
}
