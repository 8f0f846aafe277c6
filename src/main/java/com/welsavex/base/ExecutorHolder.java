package com.welsavex.base;

public abstract class ExecutorHolder {
   public static final IndexedProvider DEFAULT_EXECUTOR = new IndexedProvider(6);
}
