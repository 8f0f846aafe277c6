/*
 * Empty start and end callbacks let a subclass override only the one it needs.
 */
package com.welsavex.base;

/**
 * Listens to a SceneTransition; each callback does nothing unless overridden.
 */
public abstract class TransitionListenerBase {
    public void onTransitionStart(SceneTransition transition) {
    }

    public void onTransitionEnd(SceneTransition transition) {
    }
}
