/*
 * A Gson DefaultDateTypeAdapter date type that turns each parsed java.util.Date into a java.sql
 * subclass chosen by kind, keeping the same millisecond instant.
 */
package com.welsavex.base;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

/** The date type of a java.sql class: kind 0 makes java.sql.Date values, any other kind Timestamps. */
public final class SqlDateFactory extends DefaultDateTypeAdapter.DateType {
    public final int kind;

    public SqlDateFactory(int kind, Class dateClass) {
        super(dateClass);
        this.kind = kind;
    }

    @Override
    protected Date deserialize(Date date) {
        // Only 0 is special; kinds such as 1, 2 or -1 all yield a Timestamp with the same getTime
        // value.
        switch (kind) {
            case 0:
                return new java.sql.Date(date.getTime());
            default:
                return new Timestamp(date.getTime());
        }
    }
}
