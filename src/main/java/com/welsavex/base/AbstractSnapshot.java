/*
 * Declares an empty abstract base type with no members or state.
 */
package com.welsavex.base;

public abstract class AbstractSnapshot {}
