/*
 * Contract for items that expose an integer id to tell them apart.
 */
package com.welsavex.base;

/** An item with a stable id. */
public interface Identifiable {
    int getId();
}
