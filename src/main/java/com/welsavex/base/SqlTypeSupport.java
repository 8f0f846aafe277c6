/*
 * Checks at class load whether java.sql.Date exists. Only then does it fill the SQL date and
 * timestamp factories and the three adapters; otherwise all five stay null.
 */
package com.welsavex.base;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeSupport {

    public static final boolean SUPPORTED;
    public static SqlDateFactory dateFactory;
    public static SqlDateFactory timestampFactory;
    public static SqlTypeAdapter dateAdapter;
    public static SqlTypeAdapter timestampAdapter;
    public static SqlTypeAdapter calendarAdapter;

    static {
        boolean nowSupported;
        try {
            // A missing class throws ClassNotFoundException, and SUPPORTED becomes false.
            Class.forName("java.sql.Date");
            nowSupported = true;
        } catch (ClassNotFoundException e) {
            nowSupported = false;
        }
        SUPPORTED = nowSupported;
        if (nowSupported) {
            // The factory selector is 0 for Date and 1 for Timestamp.
            dateFactory = new SqlDateFactory(0, Date.class);
            timestampFactory = new SqlDateFactory(1, Timestamp.class);
            dateAdapter = SqlDateTypes.DATE_TYPE;
            timestampAdapter = SqlDateTypes.TIMESTAMP_TYPE;
            calendarAdapter = SqlCalendarTypes.CALENDAR_TYPE;
        } else {
            dateFactory = null;
            timestampFactory = null;
            dateAdapter = null;
            timestampAdapter = null;
            calendarAdapter = null;
        }
    }
}
