/*
 * Each call builds a new SwitchFunction named internal.platform and registers a getVersion
 * SwitchFunction in its members map.
 */
package com.welsavex.base;

import java.util.concurrent.Callable;

public final class InternalPlatformCallable implements Callable {
  @Override
  public final Object call() {
    FunctionObject platform = new SwitchFunction("internal.platform", 4);
    SwitchFunction getVersion = new SwitchFunction("getVersion", 0);
    platform.members.put("getVersion", getVersion);
    return platform;
  }
}
