/*
 * Holder that pairs a view with a map of named values and a list of transitions. Equality needs
 * the same view instance and equal value maps, and the hash uses the same two, so the transitions
 * list never affects either. toString prints the view and then one line per map key.
 */
package com.welsavex.base;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList transitions = new ArrayList<>();
    public final View view;
    public final HashMap values = new HashMap<>();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        if (this.view != transitionValues.view) {
            return false;
        }
        if (this.values.equals(transitionValues.values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null view makes this throw a NullPointerException, even though equals accepts a null
        // view.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String header = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        String n = HashUtil.concat(header + "    view = " + this.view + "\n", "    values:");
        for (String str : (Set<String>) this.values.keySet()) {
            n = n + "    " + str + ": " + this.values.get(str) + "\n";
        }
        return n;
    }
}
