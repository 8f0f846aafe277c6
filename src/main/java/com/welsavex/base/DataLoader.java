package com.welsavex.base;

/** A loader built by a factory for the data of its models. */
public interface DataLoader {
}
