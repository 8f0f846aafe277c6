/*
 * Implemented by objects that report a NavigationTarget through getTarget.
 */
package com.welsavex.base;

public interface Navigable {
    NavigationTarget getTarget();
}
