package com.welsavex.base;

/** The context a ScriptFunction is called in. */
public final class ScriptContext {
}
