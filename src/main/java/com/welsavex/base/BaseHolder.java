package com.welsavex.base;

/** Base of the holders that keep a lifecycle-bound object; it adds no members of its own. */
public abstract class BaseHolder {
}
