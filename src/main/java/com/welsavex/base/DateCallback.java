/*
 * Callback interface whose default onValid just delegates to a(), so implementers supply a() once
 * and it covers both the out-of-range case and the not-a-date case.
 */
package com.welsavex.base;

/** Told about the date typed into a date field (DateTextWatcher). */
public interface DateCallback {
    /** The typed date in UTC milliseconds, or null while the text is no complete valid date. */
    void onSelectionChanged(Long selection);

    /** The typed date is out of the allowed range. */
    void a();

    /** The same as a(), for a text that is no date (SwitchRunnable id 8 calls it under this name). */
    default void onValid() {
        a();
    }
}
