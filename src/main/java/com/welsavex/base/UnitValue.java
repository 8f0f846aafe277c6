/*
 * Both fields point at the one Unit.INSTANCE. The private constructor blocks instances.
 */
package com.welsavex.base;

import kotlin.Unit;

/** kotlin.Unit under the names some callers read it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
