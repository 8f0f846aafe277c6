/*
 * A Function0 that builds an object from owner according to kind. Only kind 3 is handled; invoking
 * with any other kind throws IllegalStateException.
 */
package com.welsavex.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer; kind picks what it builds from owner. Kind 3 gets the owner's EntryMap view
 * model, which keeps the saved-state handles by key.
 */
public final class InitializerFunction implements Function0 {
    public final Object owner;
    public final int kind;

    public InitializerFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // The fixed key makes repeated calls for the same owner return the same EntryMap
                // held in its ViewModelStore. owner must be a ViewModelStoreOwner, or the cast
                // throws ClassCastException.
                return new ViewModelProvider((ViewModelStoreOwner) this.owner).get("androidx.lifecycle.internal.SavedStateHandlesVM", EntryMap.class);
            default:
                throw new IllegalStateException("Unknown initializer kind " + this.kind);
        }
    }
}
