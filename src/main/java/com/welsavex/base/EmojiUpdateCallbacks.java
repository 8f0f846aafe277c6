/*
 * Applies the outcome of one emoji editor database job to the editor state it shares with the
 * helper: the EmojiData in helper.data and the EmojiEditorActivity in helper.activity. onNext
 * branches on kind, and the insert branch stores the returned id and then falls through into the
 * update branch. Both paths leave savedSnapshot equal to the row just written. onNext and onError
 * both clear data.loading first, so the editor never stays marked as loading after the job ends.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of an emoji editor database job, on the main thread. Kind 0 insert (the value is the new
 * row id), 1 update: the saved state becomes the new snapshot, the app event bus is told, then the
 * widget is pinned (new) or the placed ones are updated. Kind 2 delete: placed emoji widgets are refreshed and the editor
 * closes. A failure clears the busy state and shows the error toast.
 */
public final class EmojiUpdateCallbacks implements Subscriber2 {
    public final WidgetEditorHelper helper;
    /**
     * 0 is an insert and 1 an update; any other value takes the delete branch.
     */
    public final int kind;

    public EmojiUpdateCallbacks(WidgetEditorHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        EmojiData data = (EmojiData) helper.data;
        EmojiEditorActivity activity = (EmojiEditorActivity) helper.activity;
        data.loading = false;
        switch (kind) {
            case 0:
                // The id must be set before the snapshot below, because the snapshot includes id.
                // A snapshot taken with the old id 0 would differ from the widget at once.
                data.widget.id = ((Number) value).longValue();
                // fall through
            case 1:
                // After this the editor sees no unsaved changes until a field is edited again.
                data.savedSnapshot = data.widget.snapshot();
                // Open lists and editors reload from the table.
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                helper.pinOrUpdateWidget();
                return;
            default:
                // The row is gone: the editor's own reload on the app event (which would find no
                // row and fail) is skipped.
                data.widget.id = 0L;
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                AppWidgetPinHelper.updateIfPinSupported(activity, EmojiAWP.class, false);
                activity.finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        ((EmojiData) helper.data).loading = false;
        EmojiEditorActivity activity = (EmojiEditorActivity) helper.activity;
        // Ends the activity's busy state before the failure is logged and reported.
        activity.setBusy(false);
        Logger2.logger.logThrowable(t);
        BaseActivity.notifyError(activity);
    }
}
