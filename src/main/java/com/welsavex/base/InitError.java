/*
 * Error subclass with message-only and message-plus-cause constructors; unchecked.
 */
package com.welsavex.base;

public final class InitError extends Error {

  public InitError(String message) {
    super(message);
  }

  public InitError(String message, Throwable cause) {
    super(message, cause);
  }
}
