package com.welsavex.base;

/** A menu item as BooleanPredicate sees it: something a predicate tests. */
public interface MenuItemEntry {
}
