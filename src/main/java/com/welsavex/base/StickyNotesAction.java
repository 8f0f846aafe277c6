/*
 * A subscriber that receives results for a sticky-notes EditorTask, with kind choosing how onNext
 * reads the value. Both kinds treat task.data as StickyNotesEditorData. Errors are logged, and for
 * kind 0 they also clear isWorking, as a successful insert does.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Results for the sticky-notes editor task. Kind 0: the id of a newly inserted note; the note
 * takes it, its snapshot is retaken, the app is told and the widget is pinned or updated.
 * Kind 1: the note re-read after an app event (WidgetDbQuery 4), shown by the editor.
 */
public final class StickyNotesAction implements Subscriber2 {
    public final EditorTask task;
    public final int kind;

    public StickyNotesAction(EditorTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        StickyNotesEditorData editorData = (StickyNotesEditorData) task.data;
        switch (kind) {
            case 0: {
                editorData.isWorking = false;
                // The value must be a Number, such as the Long row id of an insert; longValue also
                // accepts an Integer.
                editorData.data.id = ((Number) value).longValue();
                // dataMd5 now matches the data just saved.
                editorData.dataMd5 = editorData.data.describeData();
                // Publishes true on the app event stream before the widget step runs.
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                task.openStickyNotes();
                return;
            }
            // Any kind other than 0 lands here; values that are not StickyNotesData are ignored.
            default: {
                if (value instanceof StickyNotesData) {
                    ((StickyNotesEditorActivity) task.host).setWidgetData((StickyNotesData) value);
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        Logger2.log(t);
        // Only kind 0 resets isWorking; errors of other kinds leave the editor state alone.
        if (kind == 0) {
            ((StickyNotesEditorData) task.data).isWorking = false;
        }
    }
}
