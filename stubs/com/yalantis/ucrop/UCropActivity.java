// Stand-in for uCrop's com.yalantis.ucrop.UCropActivity (library not served).
// No crop UI: on start it crops the input image (centre) to the asked aspect ratio, scales it down to
// the asked maximum size, writes it to the output Uri as JPEG and finishes with RESULT_OK.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Extends plain Activity, where the library's UCropActivity extends AppCompatActivity, so no
 * toolbar or app theme is set up.
 */
public class UCropActivity extends Activity {
    /** Toolbar title. */
    public CharSequence I = "Crop";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("ucrop.InputUri");
        Uri output = intent.getParcelableExtra("ucrop.OutputUri");
        if (input == null || output == null) {
            // A missing Uri is reported here as IllegalArgumentException. The library reports
            // absent input data with a NullPointerException.
            Intent error = new Intent();
            error.putExtra("ucrop.Error", new IllegalArgumentException("input or output Uri missing"));
            setResult(96, error);
            finish();
            return;
        }
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IllegalStateException("cannot decode " + input);
            }
            Bitmap cropped = crop(source, intent.getFloatExtra("ucrop.AspectRatioX", 0f),
                    intent.getFloatExtra("ucrop.AspectRatioY", 0f),
                    intent.getIntExtra("ucrop.MaxSizeX", 0), intent.getIntExtra("ucrop.MaxSizeY", 0));
            try (OutputStream out = open(output)) {
                // Always JPEG at quality 90. The library takes format and quality from the
                // intent's compression options, with these values as defaults.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent result = new Intent();
            result.putExtra("ucrop.OutputUri", output);
            result.putExtra("ucrop.CropAspectRatio", cropped.getWidth() / (float) cropped.getHeight());
            result.putExtra("ucrop.ImageWidth", cropped.getWidth());
            result.putExtra("ucrop.ImageHeight", cropped.getHeight());
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            Intent error = new Intent();
            error.putExtra("ucrop.Error", e);
            setResult(96, error);
        }
        finish();
    }

    private OutputStream open(Uri output) throws Exception {
        if ("file".equals(output.getScheme())) {
            File file = new File(output.getPath());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            return new FileOutputStream(file);
        }
        return getContentResolver().openOutputStream(output);
    }

    /** Centre crop to ratioX:ratioY (kept when either is 0), then scale down to fit maxX x maxY (when set). */
    static Bitmap crop(Bitmap src, float ratioX, float ratioY, int maxX, int maxY) {
        int w = src.getWidth();
        int h = src.getHeight();
        int cw = w;
        int ch = h;
        if (ratioX > 0f && ratioY > 0f) {
            float ratio = ratioX / ratioY;
            if (w / (float) h > ratio) {
                cw = Math.max(1, Math.round(h * ratio));
            } else {
                ch = Math.max(1, Math.round(w / ratio));
            }
        }
        Bitmap out = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        if (maxX > 0 && maxY > 0 && (cw > maxX || ch > maxY)) {
            float scale = Math.min(maxX / (float) cw, maxY / (float) ch);
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
        }
        return out;
    }
}
