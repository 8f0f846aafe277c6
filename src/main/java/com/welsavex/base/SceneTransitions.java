/*
 * Starts scene transitions on a view group. Each call for a laid-out root that is not yet pending
 * clones a transition, pauses those already running on that root, captures its values and
 * registers a listener for attach and pre-draw events. Running transitions are kept per thread in
 * a weakly held map, and pending roots are kept in one static list shared by all threads.
 */
package com.welsavex.base;

import android.view.ViewGroup;

import com.welsavex.pixmoji.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {
    public static final DefaultTransition defaultTransition = new DefaultTransition();

    public static final ThreadLocal runningTransitions = new ThreadLocal<>();

    public static IndexedCollection getRunningTransitions() {
        // The map is held weakly, so once it has been collected the next call creates and stores a
        // fresh empty one.
        WeakReference reference = (WeakReference) runningTransitions.get();
        if (reference != null) {
            IndexedCollection transitions = (IndexedCollection) reference.get();
            if (transitions != null) {
                return transitions;
            }
        }
        IndexedCollection transitions = new IndexedCollection(0);
        runningTransitions.set(new WeakReference<>(transitions));
        return transitions;
    }

    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<>();

    public static void beginTransition(final ViewGroup sceneRoot, SceneTransition transition) {
        // A root that is already pending or not yet laid out is ignored, so a second call for the
        // same pending root does nothing.
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);

            if (transition == null) {
                transition = defaultTransition;
            }
            // Cloning gives this call its own instance and leaves the shared default untouched.
            transition = transition.clone();

            ArrayList<SceneTransition> runningTransition = (ArrayList<SceneTransition>) getRunningTransitions().get(sceneRoot);
            if (runningTransition != null && runningTransition.size() > 0) {
                for (SceneTransition t : runningTransition) {
                    t.pause(sceneRoot);
                }
            }

            transition.captureValues(sceneRoot, true);

            // A root that already carries a current-scene tag makes this throw ClassCastException
            // before any listener is added.
            if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            sceneRoot.setTag(R.id.transition_current_scene, null);

            SceneAttachListener listener = new SceneAttachListener();
            listener.transition = transition;
            listener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }
}
