/*
 * A single static helper that formats a field as its owner and name.
 */
package com.welsavex.base;

import java.lang.reflect.Field;

/**
 * Text naming a field in error messages.
 */
public final class FieldNames {
    private FieldNames() {
    }

    /** "field 'Owner#name'", or with capitalized true "Field 'Owner#name'". */
    public static String describe(Field field, boolean capitalized) {
        // Uses the binary class name: for a field count of the nested class com.x.Outer.Inner, the
        // result is "field 'com.x.Outer$Inner#count'".
        String description = field.getDeclaringClass().getName() + "#" + field.getName();
        return (capitalized ? "Field '" : "field '") + description + "'";
    }
}
