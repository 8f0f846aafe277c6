package com.welsavex.base;

/** The host object that owns the background components (bd0 subclasses). */
public final class tc0 {
}
