/*
 * done starts false; as an AtomicBoolean, a value set on one thread is visible to readers on other
 * threads.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicBoolean;

/** A result that is marked done once the step producing it has returned (runAndMarkDone). */
public class ProgressResult {
    public final AtomicBoolean done = new AtomicBoolean();
}
