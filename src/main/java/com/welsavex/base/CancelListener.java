/*
 * A single-method interface for reacting to cancellation.
 */
package com.welsavex.base;

/** Told when an operation is cancelled. */
public interface CancelListener {
   void onCancel();
}
