/*
 * Declares a memberless annotation, kept in class files but not visible at runtime.
 */
package com.welsavex.base;

public @interface MarkerAnnotation
{
}
