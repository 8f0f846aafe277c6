/*
 * Imports a picked image as a QR code. call copies the content Uri into the QR folder under a new
 * name, decodes the copy with zxing, stores the text on the fragment's entity and returns the
 * copy's file Uri. Decoding reads the local copy, not the content stream. decode also works alone
 * on any image file.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Kind 5: the image QRImportFragment picked. Copies it into filesDir/widget_images/qr_code/, reads
 * the QR code in it into the entity's content and emits the copy's file Uri (ResultConsumer 5).
 * An image without a readable QR code fails and leaves no copy.
 */
public final class FragmentUriTask implements Callable<Uri> {
    public final Object fragment;
    public final Uri uri;
    public final int kind;

    public FragmentUriTask(Object fragment, Uri uri, int kind) {
        this.fragment = fragment;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Uri call() throws Exception {
        // kind is not checked, so the cast assumes the fragment is a QRImportFragment for every
        // kind.
        QRImportFragment importFragment = (QRImportFragment) fragment;
        Context context = AppContext.get();
        File dir = BitmapFiles.folder(ColorCategory.QR_CODE.folder);
        dir.mkdirs();
        // A random UUID name gives each import its own file, so an import never overwrites an
        // earlier one.
        File copy = new File(dir, UUID.randomUUID().toString() + ".png");
        InputStream in = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null when the provider fails; that case ends here with an
        // IOException.
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        // try-with-resources closes both streams, even when a read or write throws, and the copy
        // is complete before decoding starts.
        try (InputStream input = in; OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        try {
            String content = decode(copy);
            importFragment.data.entity.content = content;
        } catch (Exception e) {
            copy.delete();
            throw e;
        }
        return Uri.fromFile(copy);
    }

    /** The text of the QR code in the image file (zxing). */
    public static String decode(File file) throws Exception {
        // BitmapFactory returns null for a file it cannot decode as an image.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("Not an image: " + file);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one int per pixel; a 1000 by 1000 image needs 1,000,000 ints, about 4 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER has zxing search more thoroughly at the cost of speed; CHARACTER_SET sets
        // UTF-8 as the text encoding.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // Throws when no QR code is found or it cannot be read; that exception reaches the catch
        // in call.
        Result result = new QRCodeReader().decode(binary, hints);
        return result.getText();
    }
}
