package com.welsavex.base;

import kotlin.jvm.functions.Function1;

/** A one-argument block: Kotlin's Function1 under the name this code uses. */
public interface DbBlock extends Function1<Object, Object> {
}
