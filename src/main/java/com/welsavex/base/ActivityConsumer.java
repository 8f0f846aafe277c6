/*
 * Consumer that hands a loaded EmojiWidget to the editor's setWidgetData; the mode only changes
 * how the value is unpacked.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;

/**
 * Delivers a widget loaded off the main thread to the emoji editor. Mode 0: the widget of the
 * app-widget id (WidgetIdFunction); mode 1: the (found, widget) pair of a new intent
 * (IntentDataLoader), applied only when found; mode 2: the stored row re-read after recreation.
 */
public final class ActivityConsumer implements ValueConsumer {
    public final EmojiEditorActivity activity;
    public final int mode;

    public ActivityConsumer(EmojiEditorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 1: {
                ObjectPair pair = (ObjectPair) value;
                // Boolean.TRUE.equals treats a null or FALSE first as not found.
                if (Boolean.TRUE.equals(pair.first) && pair.second != null) {
                    activity.setWidgetData((EmojiWidget) pair.second);
                }
                return;
            }
            // Every mode except 1 takes this path; a value that is not an EmojiWidget, including
            // null, is ignored.
            default:
                if (value instanceof EmojiWidget) {
                    activity.setWidgetData((EmojiWidget) value);
                }
        }
    }
}
