package com.welsavex.base;

/** The module that provides the main dispatcher; MainDispatcherHolder requires one. */
public final class DispatcherFactory {
}
