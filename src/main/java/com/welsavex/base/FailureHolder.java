package com.welsavex.base;

/**
 * Holds a failure cause. The static block builds one instance and discards it.
 */
public final class FailureHolder {
  public final Throwable cause;

  static {
    new FailureHolder(new DescriptiveException("Failure occurred while trying to finish a future.", 3));
  }

  public FailureHolder(Throwable cause) {
    // Touches DebugConfig; the value itself is not used.
    boolean enabled = DebugConfig.enabled;
    this.cause = cause;
  }
}
