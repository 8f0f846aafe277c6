/*
 * Receives two kinds of activity results for the avatar editor, selected by kind. Kind 0 gets a
 * picked Uri, runs a UriTask for it on the computation scheduler and delivers the outcome on the
 * main thread to an ActionRunnable, with the subscription bound through LifecycleBinder to the
 * editor activity's ON_DESTROY event. Any other kind reads a crop result, stores the output file's
 * name on the avatar data and reloads the avatar image. Both paths share the EditorTask, whose
 * host must be an AvatarEditorActivity.
 */
package com.welsavex.base;

import android.content.Intent;
import android.net.Uri;

import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;

import java.io.File;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.Lifecycle;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class AvatarEditorResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final EditorTask host;

    public AvatarEditorResultCallback(EditorTask editorTask, int i) {
        this.kind = i;
        this.host = editorTask;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                // A null Uri means nothing was picked, so the whole branch is skipped.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    UriTask task = new UriTask(uri, 0);
                    Observable2 source = new CallableObservable(2, task).subscribeOn(SchedulerHolder.computationScheduler);
                    TaskScheduler scheduler = AndroidSchedulers.mainThread();
                    EditorTask editorTask = this.host;
                    LifecycleHolder provider = LifecycleBinder.bind((AvatarEditorActivity) editorTask.host, Lifecycle.Event.ON_DESTROY);
                    ActionRunnable action = new ActionRunnable(editorTask, 0);
                    LifecycleScope scope = (LifecycleScope) provider.scope;
                    try {
                        ScopedObserver observer = new ScopedObserver(scope, action);
                        // A NullPointerException passes through unchanged; any other failure goes
                        // through Exceptions.throwIfFatal, which rethrows fatal errors, and the
                        // rest are rethrown as a NullPointerException whose cause is the original
                        // error.
                        try {
                            source.subscribe(new ObserveOnObserver(observer, scheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                    }
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                EditorTask editorTask = this.host;
                Intrinsics.checkNotNullParameter(editorTask, "");
                Intrinsics.checkNotNullParameter(activityResult, "");
                String srcName = null;
                // A name is produced only for result code -1 with data holding a "ucrop.OutputUri"
                // Uri that has a path; any miss leaves srcName null and the avatar untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri uri2 = (Uri) IntentCompat.getParcelableExtra(intent, "ucrop.OutputUri", Uri.class);
                        if (uri2 != null) {
                            String path = uri2.getPath();
                            if (path != null) {
                                // Keeps only the last path segment, e.g. a path ending in
                                // /cache/out.png gives "out.png".
                                srcName = new File(path).getName();
                            }
                        }
                    }
                }
                if (srcName != null) {
                    // srcName is assigned before loadAvatarImage is called with the avatar's
                    // source Uri, so the reload runs after the avatar data has changed.
                    AvatarData avatar = ((AvatarEditorData) editorTask.data).data;
                    avatar.srcName = srcName;
                    ((AvatarEditorActivity) editorTask.host).loadAvatarImage(avatar.getSrcUri());
                }
                return;
            }
        }
    }
}
