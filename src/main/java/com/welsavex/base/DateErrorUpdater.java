/*
 * A Runnable that shows a date-range error on its DateTextWatcher's input layout, then calls the
 * owner's listener. timeMillis is formatted as month and day when its year matches today's year,
 * and as a full date otherwise. The result fills the owner's rangeErrorMessage template.
 */
package com.welsavex.base;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateErrorUpdater implements Runnable {
    public final DateTextWatcher owner;
    public final long timeMillis;

    public DateErrorUpdater(DateTextWatcher ownerWidget, long timeInMillis) {
        this.owner = ownerWidget;
        this.timeMillis = timeInMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Calendar today = CalendarUtils.getTodayCalendar();
        Calendar rangeCalendar = CalendarUtils.getUtcCalendar(null);
        rangeCalendar.setTimeInMillis(this.timeMillis);
        String fullFormat = today.get(1) == rangeCalendar.get(1) ? CalendarUtils.getFormat("MMMd", Locale.getDefault()).format(new Date(this.timeMillis)) : ResourceUtils.formatDate(this.timeMillis);
        // Spaces become non-breaking (char 160) so the date is not split across lines.
        this.owner.inputLayout.setError(String.format(this.owner.rangeErrorMessage, fullFormat.replace(' ', (char) 160)));
        this.owner.selectorInputLayout.getError();
        this.owner.dateSelector.getClass();
        this.owner.listener.a();
    }
}
