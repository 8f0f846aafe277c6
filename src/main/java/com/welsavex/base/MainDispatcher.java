/*
 * Declares an abstract main-thread coroutine dispatcher that also supports delays and can hand its
 * work on to another such dispatcher.
 */
package com.welsavex.base;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * A dispatcher for the main thread that can also run delayed work. delegate is the dispatcher
 * this one hands over to, or null when it does the work itself.
 */
public abstract class MainDispatcher extends MainCoroutineDispatcher implements DelaySupport {
    public MainDispatcher delegate;
}
