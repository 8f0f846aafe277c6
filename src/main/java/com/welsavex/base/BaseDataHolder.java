/*
 * Declares an empty abstract base type with no members of its own.
 */
package com.welsavex.base;

public abstract class BaseDataHolder {
}
