/*
 * Launches coroutines using Kotlin's default-argument convention, where a bit mask marks the
 * parameters the caller left out.
 */
package com.welsavex.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts coroutines. */
public final class Mh {
    private Mh() {
    }

    /**
     * Launches block in scope, started at once. Bit 1 of defaults leaves out context (the scope's
     * own context is used).
     */
    public static Job k(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // For example defaults 1 ignores context and uses the empty context, which adds nothing to
        // the scope's own; a null context is treated the same way.
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // DEFAULT start schedules block right away.
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
