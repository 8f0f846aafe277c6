/*
 * Groups the shared components in public fields that callers assign; the static checks are the
 * gate before one is used. checkInitialized and checkRunning both end in ensureInitialized, so a
 * WorkerThread is checked exactly like any other Component.
 */
package com.welsavex.base;

/**
 * Holds the components that work together; each is checked before it is handed out.
 */
public class ComponentHost {
    public TimedComponent timedComponent;
    public WorkerThread scheduler;
    public FirstDelegate firstDelegate;
    public SecondDelegate secondDelegate;
    public MainThreadController mainThreadController;

    /** Throws unless component exists and has been initialized. */
    public static void checkInitialized(Component component) {
        ensureInitialized(component);
    }

    /** Throws unless the scheduler exists and has been initialized. */
    public static void checkRunning(WorkerThread scheduler) {
        ensureInitialized(scheduler);
    }

    /** Throws unless component exists and has been initialized. */
    public static void ensureInitialized(Component component) {
        // A null field means the component was never assigned, reported apart from one that exists
        // but is not initialized.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            // The class tells which component failed, e.g. "Component not initialized: class
            // com.welsavex.base.WorkerThread".
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
