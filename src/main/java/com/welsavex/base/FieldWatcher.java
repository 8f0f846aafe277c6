/*
 * Copies each finished edit of an event editor field into the activity's event data; kind chooses
 * which field of the event receives the text.
 */
package com.welsavex.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;

/** Event editor text fields: kind 0 the title (event name), 1 the description. */
public final class FieldWatcher implements TextWatcher {
    public final EventEditActivity activity;
    public final int kind;

    public FieldWatcher(EventEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EventData data = activity.eventData;
        if (data == null) {
            // Edits made before the editor's data is set are dropped.
            return;
        }
        // A null Editable counts as empty text.
        String text = s == null ? "" : s.toString();
        // Any kind other than 0 writes the description.
        if (kind == 0) {
            data.event.name = text;
            // A typed title clears the "title required" error.
            if (activity.binding != null && text.length() != 0) {
                // The error is only cleared here; emptying the title again does not set it back.
                activity.binding.titleLayout.setError(null);
            }
        } else {
            data.event.description = text;
        }
    }
}
