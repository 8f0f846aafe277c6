/*
 * A single-method callback interface that is handed one boolean value.
 */
package com.welsavex.base;

public interface BooleanCallback {
  void onToggled(boolean value);
}
