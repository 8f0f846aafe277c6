/*
 * Ties a component to the host given at construction and adds checkInitialized, a guard on the
 * inherited initialized flag; subclasses decide isSkipped.
 */
package com.welsavex.base;

/**
 * A component owned by a ComponentHost. A skipped component needs no initialization work.
 */
public abstract class ComponentBase extends Component {
    public final ComponentHost host;

    public ComponentBase(ComponentHost host) {
        this.host = host;
    }

    public abstract boolean isSkipped();

    /** Throws unless the component has been initialized. */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
