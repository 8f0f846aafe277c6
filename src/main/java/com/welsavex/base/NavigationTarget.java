package com.welsavex.base;

/**
 * The place a Navigable leads to; it declares no members of its own.
 */
public interface NavigationTarget {
}
