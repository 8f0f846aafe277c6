package com.welsavex.base;

public abstract class ExecutorHolder {
   public static final AppStateHolder DEFAULT_EXECUTOR = AppStateHolder.instance;
}
