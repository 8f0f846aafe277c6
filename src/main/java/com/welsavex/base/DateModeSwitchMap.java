/*
 * Abstract class that declares no members, so it cannot be instantiated directly.
 */
package com.welsavex.base;

public abstract class DateModeSwitchMap {
}
