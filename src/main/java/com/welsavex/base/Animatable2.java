/*
 * Contract to start, pause and clear a task, query its state, and test merging.
 */
package com.welsavex.base;

public interface Animatable2 {
  boolean isComplete();

  void clear();

  boolean isCleared();

  void start();

  void pause();

  boolean isRunning();

  boolean isPaused();

  boolean canMerge(Animatable2 animatable);
}
