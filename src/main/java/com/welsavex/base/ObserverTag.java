package com.welsavex.base;

/**
 * Marks the condition an observer was built with; it declares no members.
 */
public interface ObserverTag {
}
