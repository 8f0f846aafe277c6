/*
 * An abstract Function1 whose subclasses run their code with the cancellation cause.
 */
package com.welsavex.base;

import kotlin.jvm.functions.Function1;

/** A handler node of a job that runs when the job is cancelled; invoke takes the cause. */
public abstract class CancellingNode implements Function1 {
    public abstract void invoke(Throwable cause);
}
