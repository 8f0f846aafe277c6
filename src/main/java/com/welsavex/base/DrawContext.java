package com.welsavex.base;

/** Shared state handed to every DrawableNode of one draw pass. */
public final class DrawContext {
}
