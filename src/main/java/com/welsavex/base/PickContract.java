/*
 * Builds the Intent for each picker kind and turns its result back into plain values for the photo
 * editors. createIntent and parseResult branch on the same final kind, so an instance always pairs
 * one request shape with one result shape. Any kind other than 0 and 1 takes the crop branch. That
 * branch also picks where uCrop writes its output: a new file under files/widget_images/ in the
 * folder named by the input.
 */
package com.welsavex.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The pickers of the photo editors. Kind 0: one image (input: a MIME type; output: its Uri or
 * null). Kind 1: several images (input: a MIME type; output: a list, possibly empty). Kind 3: crop
 * through UCropActivity (input: ObjectPair(source Uri, ObjectPair(folder, aspect ratio or null));
 * output: ObjectPair(output Uri, width-to-height ratio of the result) or null).
 */
public final class PickContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public PickContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 1:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            default: {
                ObjectPair request = (ObjectPair) input;
                ObjectPair options = (ObjectPair) request.second;
                File dir = new File(new File(context.getFilesDir(), "widget_images"), (String) options.first);
                // Creates the folder chain when it is absent, so the output file can be written
                // inside it.
                dir.mkdirs();
                // A random UUID with its dashes removed names the file, so each crop writes to a
                // file of its own.
                Uri output = Uri.fromFile(new File(dir, UUID.randomUUID().toString().replace("-", "")));
                Intent intent = new Intent(context, UCropActivity.class);
                intent.putExtra("ucrop.InputUri", (Uri) request.first);
                intent.putExtra("ucrop.OutputUri", output);
                Float ratio = (Float) options.second;
                // A positive ratio fixes the crop frame at ratio:1, so 1.5 gives a 3:2 frame;
                // null, zero or a negative value leaves the aspect free.
                if (ratio != null && ratio > 0f) {
                    intent.putExtra("ucrop.AspectRatioX", ratio);
                    intent.putExtra("ucrop.AspectRatioY", 1f);
                }
                // The cropped result is capped at 2048 px on each side.
                intent.putExtra("ucrop.MaxSizeX", 2048);
                intent.putExtra("ucrop.MaxSizeY", 2048);
                return intent;
            }
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 0:
                // A cancelled pick or a missing intent yields null.
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            case 1: {
                List<Uri> uris = new ArrayList<>();
                // A cancelled pick yields an empty list rather than null.
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return uris;
                }
                // A multi-item pick delivers its Uris as ClipData, while a single pick may arrive
                // only through getData. Both are checked, ClipData first.
                ClipData clip = intent.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        Uri uri = clip.getItemAt(i).getUri();
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                } else if (intent.getData() != null) {
                    uris.add(intent.getData());
                }
                return uris;
            }
            default: {
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return null;
                }
                // This overload of getParcelableExtra, which takes a class argument, exists only
                // from API 33.
                Uri output = intent.getParcelableExtra("ucrop.OutputUri", Uri.class);
                if (output == null) {
                    return null;
                }
                int width = intent.getIntExtra("ucrop.ImageWidth", 0);
                int height = intent.getIntExtra("ucrop.ImageHeight", 0);
                // uCrop's reported ratio wins. Without it, the ratio falls back to width/height,
                // so 1200 x 800 gives 1.5, or to 1 when either size is missing.
                float ratio = intent.getFloatExtra("ucrop.CropAspectRatio",
                        width > 0 && height > 0 ? (float) width / height : 1f);
                return new ObjectPair(output, ratio);
            }
        }
    }
}
