/*
 * Declares an interface that extends BaseSource without adding any methods.
 */
package com.welsavex.base;

public interface CustomSource extends BaseSource {
}
