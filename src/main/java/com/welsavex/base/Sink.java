/*
 * Abstract receiver of Node objects; subclasses decide what accept does.
 */
package com.welsavex.base;

public abstract class Sink {
  public abstract void accept(Node node);
}
