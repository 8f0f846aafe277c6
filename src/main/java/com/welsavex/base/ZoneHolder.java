/*
 * Holds the device time zone and a lazily built, localized medium-style date formatter.
 */
package com.welsavex.base;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The time zone event dates are stored in (the device's), and the date format they show in. */
public final class ZoneHolder {
    /**
     * Read once when the class loads, so a later change of the device zone is not picked up.
     */
    public static final ZoneId zone = ZoneId.systemDefault();

    /** Medium localized date, e.g. "Jan 5, 2025". */
    public static final Lazy formatter = LazyKt.lazy(() -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));

    private ZoneHolder() {
    }
}
