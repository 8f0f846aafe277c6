package com.welsavex.base;

/** One recorded exception; ThrowableData holds the values. */
public abstract class ThrowableRecord {
}
