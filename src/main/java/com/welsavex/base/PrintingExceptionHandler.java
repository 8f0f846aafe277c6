/*
 * Handles uncaught exceptions by printing the throwable to standard output.
 */
package com.welsavex.base;

public final class PrintingExceptionHandler implements Thread.UncaughtExceptionHandler {
  @Override
  public final void uncaughtException(Thread thread, Throwable e) {
    System.out.println(e);
  }
}
