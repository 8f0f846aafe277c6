package com.welsavex.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorHolder {
   public static final AppStateHolder DEFAULT_EXECUTOR = AppStateHolder.instance;
   /** The shared background executor that scheduled work is handed to. */
   public static final ExecutorService executor = Executors.newCachedThreadPool();
}
