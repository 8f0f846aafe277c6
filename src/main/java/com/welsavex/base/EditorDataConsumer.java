/*
 * Receives a row loaded off the main thread and hands it to the editor activity. For mode 1 it
 * first unwraps the (found, row) pair. It then picks the setter by the activity's class and the
 * row's class, so modes 0 and 2 take the same path.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;

/**
 * Delivers a widget row loaded off the main thread to its editor. Mode 0: the row of the
 * app-widget id (WidgetIdFunction); mode 1: the (found, row) pair of a new intent
 * (IntentDataLoader), applied only when found; mode 2: the stored row re-read after recreation.
 * The editor is told apart by its class.
 */
public final class EditorDataConsumer implements ValueConsumer {
    public final BaseActivity activity;
    public final int mode;

    public EditorDataConsumer(BaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        Object row = value;
        if (mode == 1) {
            ObjectPair pair = (ObjectPair) value;
            // The pair is dropped unless its first value is Boolean.TRUE and a row is present. A
            // null or FALSE flag leaves the editor untouched.
            if (!Boolean.TRUE.equals(pair.first) || pair.second == null) {
                return;
            }
            row = pair.second;
        }
        // A row of the wrong type, or an activity that is neither editor, is ignored without any
        // error.
        if (activity instanceof StickyNotesEditorActivity) {
            if (row instanceof StickyNotesData) {
                ((StickyNotesEditorActivity) activity).setWidgetData((StickyNotesData) row);
            }
        } else if (activity instanceof PageNumEditorActivity) {
            if (row instanceof PageNumWidget) {
                ((PageNumEditorActivity) activity).setWidgetData((PageNumWidget) row);
            }
        }
    }
}
