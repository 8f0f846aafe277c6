/*
 * An empty abstract subtype of BaseHolder that adds no members of its own.
 */
package com.welsavex.base;

public abstract class AbstractLifecycleHolder extends BaseHolder {
}
