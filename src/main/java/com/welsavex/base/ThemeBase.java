/*
 * Abstract BaseObserver subclass that declares no members of its own.
 */
package com.welsavex.base;

public abstract class ThemeBase extends BaseObserver {
}
