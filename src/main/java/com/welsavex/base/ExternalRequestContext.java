package com.welsavex.base;

/** Base of the contexts that describe the external request behind a privacy context. */
public abstract class ExternalRequestContext {
}
