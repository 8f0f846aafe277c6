/*
 * Drives a text field where the user types a date in a fixed pattern. beforeTextChanged records
 * the old length, afterTextChanged appends the pattern's separator as the user types forward, and
 * onTextChanged clears any error and selection, then parses the text once it reaches the pattern's
 * length. A date inside the constraints' range goes into the shared LongHolder and is passed to
 * the callback. Otherwise an error is posted to the input layout.
 */
package com.welsavex.base;

import android.text.Editable;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.welsavex.pixmoji.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateTextWatcher extends SimpleTextWatcher {
    public final SimpleDateFormat dateFormat;
    public final LongHolder dateSelector;
    public final TextInputLayout endInputLayout;
    /** The same layout as endInputLayout (DateErrorUpdater reads it under this name). */
    public final TextInputLayout selectorInputLayout;
    public final CalendarConstraints constraints;
    public final TextInputLayout inputLayout;
    /**
     * Text length before the current edit; afterTextChanged compares against it to tell typing
     * from deleting.
     */
    public int lastLength;
    public final DateCallback listener;
    public final String pattern;
    /**
     * Error task from the latest out-of-range parse, kept so the next edit can cancel it before it
     * shows.
     */
    public DateErrorUpdater pendingValidatorRunnable;
    public final String rangeErrorMessage;
    /**
     * Posted when the text fails to parse; it is built once and reused, so removeCallbacks can
     * cancel it by identity.
     */
    public final SwitchRunnable rangeErrorRunnable;

    public DateTextWatcher(LongHolder longHolder, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, DateCallback dateCallback, TextInputLayout textInputLayout2) {
        this.dateSelector = longHolder;
        this.listener = dateCallback;
        this.endInputLayout = textInputLayout2;
        this.selectorInputLayout = textInputLayout2;
        this.lastLength = 0;
        this.pattern = str;
        this.dateFormat = simpleDateFormat;
        this.inputLayout = textInputLayout;
        this.constraints = calendarConstraints;
        this.rangeErrorMessage = textInputLayout.getContext().getString(R.string.mtrl_picker_out_of_range);
        this.rangeErrorRunnable = new SwitchRunnable(this, 8, str);
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        char charAt;
        // When the default language is Korean, no separators are inserted automatically.
        if (Locale.getDefault().getLanguage().equals(Locale.KOREAN.getLanguage())) {
            return;
        }
        // Append the pattern's separator character while the user is typing forward
        if (editable.length() == 0 || editable.length() >= this.pattern.length() || editable.length() < this.lastLength || Character.isLetterOrDigit(charAt = this.pattern.charAt(editable.length()))) {
            return;
        }
        // Example with pattern dd.MM.yyyy: typing the second digit gives length 2 after lastLength
        // 1, and pattern char 2 is '.', so "12" becomes "12."; deleting back to length 2 skips
        // this because length < lastLength, and the length check stops charAt from reading past
        // the pattern.
        editable.append(charAt);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.lastLength = charSequence.length();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CalendarConstraints calendarConstraints = this.constraints;
        TextInputLayout textInputLayout = this.inputLayout;
        SwitchRunnable switchRunnable = this.rangeErrorRunnable;
        // Cancel errors queued by earlier text, so a stale message cannot appear after this edit.
        textInputLayout.removeCallbacks(switchRunnable);
        textInputLayout.removeCallbacks(this.pendingValidatorRunnable);
        textInputLayout.setError(null);
        LongHolder longHolder = this.dateSelector;
        // Clear and report an empty selection first, so incomplete or invalid text never leaves an
        // earlier date selected.
        longHolder.value = null;
        longHolder.getClass();
        Long l = longHolder.value;
        DateCallback dateCallback = this.listener;
        dateCallback.onSelectionChanged(l);
        // Parsing waits until the text is at least as long as the pattern.
        if (TextUtils.isEmpty(charSequence) || charSequence.length() < this.pattern.length()) {
            return;
        }
        try {
            Date parse = this.dateFormat.parse(charSequence.toString());
            textInputLayout.setError(null);
            long time = parse.getTime();
            // A date is accepted only if it is not before the validator's point, not before the
            // first day of the start month and not after the last day of the end month; Calendar
            // field 5 is DAY_OF_MONTH.
            if (time >= calendarConstraints.validator.point) {
                Calendar c = CalendarUtils.toCalendar(calendarConstraints.start.timeInMillis);
                c.set(5, 1);
                if (c.getTimeInMillis() <= time) {
                    Month month = calendarConstraints.end;
                    int daysInMonth = month.daysInMonth;
                    Calendar c2 = CalendarUtils.toCalendar(month.timeInMillis);
                    c2.set(5, daysInMonth);
                    if (time <= c2.getTimeInMillis()) {
                        longHolder.value = parse.getTime();
                        longHolder.getClass();
                        dateCallback.onSelectionChanged(longHolder.value);
                        return;
                    }
                }
            }
            // Out of range: the error is posted rather than set directly, and it is kept so the
            // next edit can cancel it.
            DateErrorUpdater dateErrorUpdater = new DateErrorUpdater(this, time);
            this.pendingValidatorRunnable = dateErrorUpdater;
            textInputLayout.post(dateErrorUpdater);
        } catch (ParseException unused) {
            textInputLayout.post(switchRunnable);
        }
    }
}
