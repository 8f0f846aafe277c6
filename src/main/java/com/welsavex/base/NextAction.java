/*
 * Rx subscriber that ends an avatar editor's save or delete. On success it clears the editor's
 * working flag and posts a reload event. Kind 0 then redraws any widget and closes the editor;
 * other kinds record the saved state and reopen the avatar. On failure it logs the error, clears
 * the flag and shows an error.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Kind 0: the avatar row was deleted (or blanked while a widget holds it): lists reload, the
 * widget redraws and the editor closes. Kind 1: the avatar row was updated. The data is now stored (dataMd5 follows it), lists are told
 * to reload and the widget is updated or pinned.
 */
public final class NextAction implements Subscriber2 {
    public final EditorTask task;
    public final int kind;

    public NextAction(EditorTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    /**
     * The Disposable is not kept, so this subscriber cannot cancel the work it observes.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        AvatarEditorData editorData = (AvatarEditorData) task.data;
        // Cleared first on every success path, and again in onError, so the editor never stays
        // marked as working.
        editorData.isWorking = false;
        if (kind == 0) {
            AppEvents.getInstance().events.accept(Boolean.TRUE);
            // Only a nonzero widget id gets an update broadcast, and that broadcast targets just
            // that one widget id.
            if (editorData.data.widgetId != 0) {
                android.content.Intent update = new android.content.Intent(task.host, com.welsavex.pixmoji.widget.avatar.AvatarAWP.class)
                        .setAction(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{editorData.data.widgetId});
                task.host.sendBroadcast(update);
            }
            task.host.finish();
            return;
        }
        // Resetting dataMd5 from the stored data makes it match what was just saved.
        editorData.dataMd5 = editorData.data.toDebugString();
        AppEvents.getInstance().events.accept(Boolean.TRUE);
        task.openAvatar();
    }

    @Override
    public void onError(Throwable e) {
        Logger2.log(e);
        ((AvatarEditorData) task.data).isWorking = false;
        // Only kinds other than 0 clear the host's busy state; kind 0 leaves it unchanged.
        if (kind != 0) {
            task.host.setBusy(false);
        }
        BaseActivity.notifyError(task.host);
    }
}
