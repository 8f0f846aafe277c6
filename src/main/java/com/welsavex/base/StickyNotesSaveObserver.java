/*
 * Handles the outcome of a sticky-notes save for an EditorTask, with mode 0 and the other modes
 * differing on success. On error, the throwable is logged, the task's isWorking flag is cleared
 * and the observer is disposed. On success, isWorking is cleared and TRUE is pushed on the shared
 * AppEvents stream. Mode 0 then asks the edited note's widget to update, while other modes store a
 * fresh dataMd5 and open the sticky notes.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.awp.StickyNotesAWP;

public final class StickyNotesSaveObserver extends BaseObserver2 {
    public final int mode;
    public final EditorTask task;

    public StickyNotesSaveObserver(EditorTask editorTask, int i) {
        super();
        this.mode = i;
        this.task = editorTask;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                ((StickyNotesEditorData) task.data).isWorking = false;
                dispose();
                return;

            default:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                dispose();
                ((StickyNotesEditorData) task.data).isWorking = false;
                return;
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.mode) {
            case 0:
                ((StickyNotesEditorData) task.data).isWorking = false;
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                // The update targets only the one widget whose id the edited data holds, and it is
                // sent through the editor activity.
                AppWidgetPinHelper.sendUpdateBroadcast((StickyNotesEditorActivity) task.host, StickyNotesAWP.class,
                        new int[]{((StickyNotesEditorData) task.data).data.widgetId}, null, false);
                return;

            default:
                StickyNotesEditorData stickyNotesEditorData = (StickyNotesEditorData) task.data;
                stickyNotesEditorData.isWorking = false;
                // dataMd5 is set to describeData() of the data just saved.
                stickyNotesEditorData.dataMd5 = stickyNotesEditorData.data.describeData();
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                task.openStickyNotes();
        }
    }
}
