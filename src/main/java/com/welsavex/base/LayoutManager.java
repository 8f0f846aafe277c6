package com.welsavex.base;

/** A layout manager that lays children out along one orientation; OrientationHelper measures for it. */
public abstract class LayoutManager {
}
