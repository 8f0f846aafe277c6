/*
 * The single entry point c, which frames call to run or resume the body.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending body c; its frames re-enter c with themselves when they are resumed.
 */
public interface gT {
    Object c(Continuation continuation);
}
