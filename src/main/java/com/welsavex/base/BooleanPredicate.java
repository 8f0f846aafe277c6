/*
 * Declares a single yes-or-no test applied to a menu item entry.
 */
package com.welsavex.base;

public interface BooleanPredicate {

    boolean test(MenuItemEntry item);
}
