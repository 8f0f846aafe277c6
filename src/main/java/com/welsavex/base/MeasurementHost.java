/*
 * Holds the services that measurement tasks share and offers checks that throw
 * IllegalStateException when a component is missing or not yet initialized.
 */
package com.welsavex.base;

/**
 * Runs measurement tasks against service, which is null until the service is connected.
 */
public class MeasurementHost {
    public MeasurementService service;
    public android.content.Context context;
    public TimeSource clock;
    public PrefsOwner prefs;
    public EventLog log;
    public WorkerThread worker;
    public EventUtils utils;
    public EventHub eventHub;

    /** Throws unless component exists and has been initialized. */
    public static void checkInitialized(Component component) {
        // A null component means it was never created, and that is reported before initialization
        // is checked.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /** Throws unless component exists and, when it is a Component, has been initialized. */
    public static void checkActive(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        // Objects that are not Components pass as soon as they are non-null.
        if (component instanceof Component && !((Component) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
