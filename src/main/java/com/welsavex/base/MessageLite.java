package com.welsavex.base;

/** A protocol message: the common type of every message object. */
public interface MessageLite {
}
