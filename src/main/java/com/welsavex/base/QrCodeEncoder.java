/*
 * Turns a string into a square QR bitmap: zxing's QRCodeWriter builds a module matrix with fixed
 * hints, and encode copies it pixel by pixel into an ARGB_8888 Bitmap. Nothing is shared between
 * calls.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Draws a QR code with zxing: black modules on white, a one-module quiet zone. */
public final class QrCodeEncoder {
    private QrCodeEncoder() {
    }

    /**
     * codeType is the row's qr_type (1 typed text, 2 imported); both encode their content the same
     * way. size is the side of the square bitmap in pixels.
     */
    public static Bitmap encode(int codeType, int size, String content) throws WriterException {
        // UTF-8 lets non-Latin text be encoded, margin 1 keeps the quiet zone one module wide, and
        // level M sets the error correction.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        // The sizes are read from the matrix because zxing widens it past size when the code needs
        // more modules than fit.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Rows are stored one after another, so the pixel at (x, y) sits at y * width + x; for
        // example, (3, 2) in a 512-wide image is index 1027.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            int offset = y * width;
            for (int x = 0; x < width; ++x) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
