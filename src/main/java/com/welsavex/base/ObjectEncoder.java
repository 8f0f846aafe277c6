package com.welsavex.base;

/** An Encoder for a value written as an object of named fields. */
public interface ObjectEncoder extends Encoder {
}
