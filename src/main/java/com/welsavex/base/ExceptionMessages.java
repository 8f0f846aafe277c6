/*
 * Holds one shared ExceptionMessage constant reading "No further exceptions".
 */
package com.welsavex.base;

public abstract class ExceptionMessages {
    public static final ExceptionMessage NO_FURTHER_EXCEPTIONS = new ExceptionMessage("No further exceptions", 2);
}
