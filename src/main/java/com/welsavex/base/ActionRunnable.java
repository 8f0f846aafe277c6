/*
 * Observer that carries on the avatar editor's work once a background step delivers its result,
 * with kind choosing the step. task.host is cast to the AvatarEditorActivity, task.options to the
 * crop launcher (kind 0) and task.data to the AvatarEditorData (kind 1). Errors of both kinds are
 * logged and reported to the host, but only kind 1 clears the working and busy state.
 */
package com.welsavex.base;

import android.content.Intent;
import android.net.Uri;

import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Results of the avatar editor's background steps. Kind 0 gets UriTask's (picked, output) pair
 * and opens the 1:1 crop, whose result goes to AvatarEditorResultCallback(1). Kind 1 gets the id
 * of the newly inserted row: the data is now stored, and the widget is pinned.
 */
public final class ActionRunnable implements Subscriber2 {
    public final EditorTask task;
    public final int kind;

    public ActionRunnable(EditorTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    /**
     * The subscription is not kept, so this observer never disposes it.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        // Cast for both kinds; a host of any other type throws ClassCastException.
        AvatarEditorActivity activity = (AvatarEditorActivity) task.host;
        switch (kind) {
            case 0: {
                // first is the picked image and second is the Uri the crop writes to.
                ObjectPair pair = (ObjectPair) value;
                Intent intent = new Intent(activity, UCropActivity.class);
                intent.putExtra("ucrop.InputUri", (Uri) pair.first);
                intent.putExtra("ucrop.OutputUri", (Uri) pair.second);
                // A 1:1 aspect ratio with each side capped at 1080 px makes the crop output a
                // square of at most 1080 x 1080.
                intent.putExtra("ucrop.AspectRatioX", 1.0F);
                intent.putExtra("ucrop.AspectRatioY", 1.0F);
                intent.putExtra("ucrop.MaxSizeX", 1080);
                intent.putExtra("ucrop.MaxSizeY", 1080);
                ((androidx.activity.result.ActivityResultLauncher) task.options).launch(intent);
                return;
            }
            default: {
                AvatarEditorData editorData = (AvatarEditorData) task.data;
                // Stores the id of the inserted row on the data that was saved.
                editorData.data.id = ((Number) value).longValue();
                editorData.isWorking = false;
                // dataMd5 now matches the data just saved.
                editorData.dataMd5 = editorData.data.toDebugString();
                // Posts TRUE to the shared app events relay.
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                task.openAvatar();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every failure is logged; only kind 1 also clears the working flag and the busy state,
        // and kind 0 leaves them alone.
        Logger2.log(e);
        if (kind != 0) {
            ((AvatarEditorData) task.data).isWorking = false;
            task.host.setBusy(false);
        }
        BaseActivity.notifyError(task.host);
    }
}
