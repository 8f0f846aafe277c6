/*
 * Gives subclasses checked access to parts held by a ComponentHost. Each method casts the
 * inherited host to ComponentHost and passes the wanted field to a static ComponentHost check
 * before using it. flush and the three accessors are final, so a subclass cannot bypass these
 * checks.
 */
package com.welsavex.base;

public abstract class ComponentAccessBase extends ContextHolder {

    public ComponentAccessBase(ComponentHost componentHost) {
        super(componentHost);
    }

    @Override
    public final void flush() {
        ComponentHost componentHost = (ComponentHost) this.host;
        // The scheduler goes through checkRunning, not checkInitialized, before its flush is
        // called.
        ComponentHost.checkRunning(componentHost.scheduler);
        componentHost.scheduler.flush();
    }

    public final FirstDelegate requireFirstDelegate() {
        ComponentHost componentHost = (ComponentHost) this.host;
        ComponentHost.checkInitialized(componentHost.firstDelegate);
        return componentHost.firstDelegate;
    }

    public final SecondDelegate requireSecondDelegate() {
        ComponentHost componentHost = (ComponentHost) this.host;
        ComponentHost.checkInitialized(componentHost.secondDelegate);
        return componentHost.secondDelegate;
    }

    public final MainThreadController requireThirdDelegate() {
        ComponentHost componentHost = (ComponentHost) this.host;
        ComponentHost.checkInitialized(componentHost.mainThreadController);
        return componentHost.mainThreadController;
    }
}
