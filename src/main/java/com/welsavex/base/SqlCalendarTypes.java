/*
 * Holds one shared SqlTypeAdapter that wraps Gson's java.sql.Time factory; the class has no
 * instances.
 */
package com.welsavex.base;

import com.google.gson.internal.sql.SqlTypesSupport;

/** The adapter of java.sql.Time, the time of day. */
public final class SqlCalendarTypes {
    private SqlCalendarTypes() {
    }

    public static final SqlTypeAdapter CALENDAR_TYPE = new SqlTypeAdapter(SqlTypesSupport.TIME_FACTORY);
}
