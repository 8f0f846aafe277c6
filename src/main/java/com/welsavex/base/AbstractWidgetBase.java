/*
 * Empty abstract base class with no members or behavior.
 */
package com.welsavex.base;

public abstract class AbstractWidgetBase {
}
