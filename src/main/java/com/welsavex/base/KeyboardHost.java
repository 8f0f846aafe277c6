package com.welsavex.base;

/** A screen that shows a text field with the soft keyboard and the emoji panel in turn. */
public interface KeyboardHost {
}
