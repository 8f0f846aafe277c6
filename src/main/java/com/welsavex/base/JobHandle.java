/*
 * Holds one volatile state slot whose compare-and-set goes through a shared field updater.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A continuation handed to a dispatcher. state holds the reusable cancellable continuation, or
 * r60.d while it is claimed; it is changed only through STATE, whose field name must match.
 */
public class JobHandle {
    /**
     * newUpdater fails when the class is initialized if "state" is renamed or stops being a
     * volatile Object field.
     */
    public static final AtomicReferenceFieldUpdater STATE = AtomicReferenceFieldUpdater.newUpdater(JobHandle.class, Object.class, "state");

    /**
     * Must stay volatile, non-static and of type Object for STATE to work.
     */
    public volatile Object state;
}
