/*
 * Listens for both the detach and the next pre-draw of the scene root; whichever fires first
 * removes both listeners, so each instance acts once. Both paths work through
 * SceneTransitions.pendingScenes, which marks roots waiting for their first draw, and through the
 * running-transitions map, which lists the transitions active on each root.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Waits for the next draw of a scene root after SceneTransitions.beginTransition, then plays the
 * transition from the values captured at begin to those of the new layout. If the root is
 * detached first, the transition is dropped and the paused ones resume.
 */
public final class SceneAttachListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    /**
     * Both fields must be set before either callback fires, since they are used without null
     * checks.
     */
    public SceneTransition transition;
    public ViewGroup sceneRoot;

    /**
     * Runs first in each callback, so a later draw or detach cannot start the transition again.
     */
    private void removeListeners() {
        this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        this.sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(View v) {
        removeListeners();
        // Clears the pending mark, since this root will not be drawn for this transition.
        SceneTransitions.pendingScenes.remove(this.sceneRoot);
        ArrayList<SceneTransition> running = (ArrayList<SceneTransition>) SceneTransitions.getRunningTransitions().get(this.sceneRoot);
        if (running != null) {
            // Iterates over a copy so that the running list can change while transitions are
            // resumed.
            for (SceneTransition t : new ArrayList<>(running)) {
                t.resume(this.sceneRoot);
            }
        }
        // Drops the captured bounds; on this path the transition is never played.
        this.transition.clearValues();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onPreDraw() {
        removeListeners();
        // Only the first draw after begin counts; a root no longer pending is left alone.
        if (!SceneTransitions.pendingScenes.remove(this.sceneRoot)) {
            return true;
        }
        IndexedCollection runningTransitions = SceneTransitions.getRunningTransitions();
        ArrayList<SceneTransition> running = (ArrayList<SceneTransition>) runningTransitions.get(this.sceneRoot);
        ArrayList<SceneTransition> previous = null;
        // This is the first transition on this root, so a new list goes into the shared map where
        // later transitions will find it.
        if (running == null) {
            running = new ArrayList<>();
            runningTransitions.put(this.sceneRoot, running);
        } else if (running.size() > 0) {
            // The snapshot is taken before this transition is added, so only the ones already
            // running are resumed below.
            previous = new ArrayList<>(running);
        }
        running.add(this.transition);
        // Registered before play, because play can end the transition within the same call and the
        // listener must already be there to see it.
        this.transition.addListener(new ChildRemover(this, runningTransitions));
        // false selects the end values, measured now that the new layout is done but before it is
        // drawn.
        this.transition.captureValues(this.sceneRoot, false);
        if (previous != null) {
            for (SceneTransition t : previous) {
                t.resume(this.sceneRoot);
            }
        }
        // Played after the resumes, so earlier transitions deliver any deferred end first.
        this.transition.play(this.sceneRoot);
        // Returning true lets this frame go ahead and draw.
        return true;
    }
}
