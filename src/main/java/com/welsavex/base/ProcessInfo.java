package com.welsavex.base;

/** A process description; ProcessInfoSnapshot holds the values. */
public abstract class ProcessInfo {
}
