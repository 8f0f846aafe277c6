/*
 * Handles the two launcher results of WallpaperFragment by kind. A picked image is passed on for
 * cropping, and a successful crop result is opened in BlurImageActivity. Every other outcome is
 * dropped without any action.
 */
package com.welsavex.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.IntentCompat;

import com.welsavex.wallpaper.activity.BlurImageActivity;

/**
 * Results of WallpaperFragment's launchers. Kind 1: the picked image goes to the crop screen;
 * kind 0: the cropped image ("ucrop.OutputUri") opens BlurImageActivity under "DATA".
 */
public final class LauncherCallback implements ActivityResultCallback<Object> {
    public final WallpaperFragment fragment;
    public final int kind;

    public LauncherCallback(WallpaperFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // Any kind other than 1 takes the crop-result path.
        switch (kind) {
            case 1: {
                // A cancelled pick gives no Uri and nothing happens.
                if (result instanceof Uri) {
                    new ResultConsumer(15, fragment).onNext(result);
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                // A result that is not RESULT_OK, or one without data, ends here.
                if (activityResult.getResultCode() != Activity.RESULT_OK || data == null) {
                    return;
                }
                // IntentCompat reads the typed extra the same way on old and new API levels.
                Uri uri = IntentCompat.getParcelableExtra(data, "ucrop.OutputUri", Uri.class);
                if (uri != null) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    Intent intent = new Intent(fragment.requireContext(), BlurImageActivity.class);
                    intent.putExtra("DATA", uri);
                    fragment.startActivity(intent);
                }
                return;
            }
        }
    }
}
