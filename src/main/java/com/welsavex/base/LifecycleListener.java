/*
 * Transition callbacks for added, attached, removed and updated, plus argument-free detach and
 * reset. onUpdate falls back to onAdded.
 */
package com.welsavex.base;

import androidx.transition.Transition;

public interface LifecycleListener {
    void onAdded(Transition transition);

    void onAttach(Transition transition);

    void onDetach();

    void onRemoved(Transition transition);

    void onReset();

    default void onUpdate(Transition target) {
        onAdded(target);
    }
}
