/*
 * Immutable bounds for a date picker: a first and a last month, plus a validator that accepts a
 * date when it is at or after a fixed point.
 */
package com.welsavex.base;

/**
 * The range a date picker accepts: months start..end, and days on or after validator.point.
 */
public final class CalendarConstraints {
    public final Month start;
    public final Month end;
    public final Validator validator;

    public CalendarConstraints(Month start, Month end, Validator validator) {
        this.start = start;
        this.end = end;
        this.validator = validator;
    }

    /** Accepts days from point (UTC milliseconds) on. */
    public static final class Validator {
        public final long point;

        public Validator(long point) {
            this.point = point;
        }

        public boolean isValid(long date) {
            // The check is inclusive, so a date equal to point is valid.
            return date >= point;
        }
    }
}
