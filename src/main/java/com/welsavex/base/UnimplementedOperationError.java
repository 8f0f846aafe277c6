/*
 * Defines an Error with a fixed message for operations that have no implementation.
 */
package com.welsavex.base;

public final class UnimplementedOperationError extends Error {
  public UnimplementedOperationError() {
    super("An operation is not implemented.");
  }
}
