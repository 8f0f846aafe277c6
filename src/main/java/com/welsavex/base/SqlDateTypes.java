/*
 * Two shared SqlTypeAdapter constants that delegate to Gson's built-in java.sql.Date and Timestamp
 * factories; like SqlCalendarTypes, the class has no instances.
 */
package com.welsavex.base;

import com.google.gson.internal.sql.SqlTypesSupport;

/** Adapters of java.sql.Date and java.sql.Timestamp. */
public final class SqlDateTypes {
    private SqlDateTypes() {
    }

    public static final SqlTypeAdapter DATE_TYPE = new SqlTypeAdapter(SqlTypesSupport.DATE_FACTORY);
    public static final SqlTypeAdapter TIMESTAMP_TYPE = new SqlTypeAdapter(SqlTypesSupport.TIMESTAMP_FACTORY);
}
