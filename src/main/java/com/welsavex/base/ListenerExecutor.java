package com.welsavex.base;

import java.util.concurrent.Executor;

/** The executor a registered listener is called on. */
public interface ListenerExecutor extends Executor {
}
