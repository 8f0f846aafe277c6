/*
 * Continuation with three extra resume operations, two of which also take a DbBlock.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

public interface ResumeHandle extends Continuation {
    void completeResume(Object obj, DbBlock block);

    void resume(Object obj);

    StateFlag tryResume(Object obj, DbBlock block);
}
