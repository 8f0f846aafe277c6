/*
 * Registers a component with its ServiceContainer host on construction and lets it be initialized
 * at most once. A subclass reporting shouldSkipInit stays uninitialized, is not counted, and fails
 * requireInitialized.
 */
package com.welsavex.base;

public abstract class InitializableComponent extends ComponentAccessBase {
    public boolean initialized;

    public abstract boolean shouldSkipInit();

    public InitializableComponent(ServiceContainer host) {
        super(host);
        ServiceContainer container = (ServiceContainer) ((ComponentAccessBase) this).host;
        // Counted for every instance, whether or not it is later initialized.
        container.componentCount++;
    }

    public final void requireInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (this.shouldSkipInit()) {
            return;
        }
        ServiceContainer container = (ServiceContainer) ((ComponentAccessBase) this).host;
        container.initializedCount.incrementAndGet();
        this.initialized = true;
    }
}
