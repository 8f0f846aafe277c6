/*
 * Singly linked node pairing a Runnable with the Executor to run it on. next is mutable so nodes
 * can be chained, and EMPTY is one shared node whose runnable and executor are both null.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

public final class ListenerNode {
  public static final ListenerNode EMPTY = new ListenerNode();

  public final Runnable runnable;

  public final Executor executor;

  public ListenerNode next;

  public ListenerNode(Runnable runnable, Executor executor) {
    this.runnable = runnable;
    this.executor = executor;
  }

  public ListenerNode() {
    this.runnable = null;
    this.executor = null;
  }
}
