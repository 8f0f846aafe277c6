/*
 * Handles the picker's confirm button: it stores the chosen day in the event editor's data as a
 * local day start, then refreshes the editor's date field. The target is always cast to
 * EventEditActivity.
 */
package com.welsavex.base;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;

/** Positive button of a date picker; kind 1: the event editor's date. */
public final class DatePickerCallback implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final Object target;
    public final int kind;

    public DatePickerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPositiveButtonClick(Long selection) {
        // A null selection leaves the event date untouched.
        if (selection == null) {
            return;
        }
        EventEditActivity activity = (EventEditActivity) target;
        // The value goes through toLocalDayStart, so the stored date is midnight in the local zone
        // rather than the UTC midnight the picker returns.
        activity.eventData.event.eventDate = DatePickerBuilder.toLocalDayStart(selection);
        activity.updateDateField();
    }
}
