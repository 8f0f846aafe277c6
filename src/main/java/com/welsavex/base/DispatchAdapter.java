package com.welsavex.base;

/**
 * Helper kept by a page frame across a suspension point.
 */
public class DispatchAdapter {
}
