package com.welsavex.base;

/** An Encoder for a small value type (such as an enum-like network kind). */
public interface ValueEncoder extends Encoder {
}
