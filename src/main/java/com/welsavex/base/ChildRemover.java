/*
 * Transition listener that, once a transition ends, takes that transition out of the list stored
 * in mSceneChangeLevels under the listener's sceneRoot, then unregisters itself from the
 * transition.
 */
package com.welsavex.base;

import java.util.ArrayList;

/**
 * Removes a finished transition from the list kept for its scene root.
 */
public final class ChildRemover extends TransitionListenerBase {
    public final SceneAttachListener listener;
    public final IndexedCollection mSceneChangeLevels;

    public ChildRemover(SceneAttachListener sceneRootSnapshotListener, IndexedCollection mSceneChangeLevels) {
        this.listener = sceneRootSnapshotListener;
        this.mSceneChangeLevels = mSceneChangeLevels;
    }

    @Override // com.welsavex.base.TransitionListenerBase
    public final void onTransitionEnd(SceneTransition transition) {
        SceneAttachListener sceneRootSnapshotListener = this.listener;
        ((ArrayList) this.mSceneChangeLevels.get(sceneRootSnapshotListener.sceneRoot)).remove(transition);
        // Unregistering here means this listener gets no further callbacks from the finished
        // transition.
        transition.removeListener(this);
    }
}
