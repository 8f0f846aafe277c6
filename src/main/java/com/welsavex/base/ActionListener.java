/*
 * Receives the action event when an action starts and again when it finishes.
 */
package com.welsavex.base;

public interface ActionListener {

  void onActionStarted(ActionEvent event);

  void onActionFinished(ActionEvent event);
}
