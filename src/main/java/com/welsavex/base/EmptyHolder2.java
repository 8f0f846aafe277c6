/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.welsavex.base;

public final class EmptyHolder2 {}
