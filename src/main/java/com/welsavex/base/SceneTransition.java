/*
 * A base transition holding a listener list, two maps of captured child bounds and a pause flag.
 * play notifies the start listeners and then calls end. end either defers itself by setting
 * endPending while paused, or clears it and notifies the end listeners, and resume replays a
 * deferred end. clone makes an independent copy that can be used on another root.
 */
package com.welsavex.base;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A change of a scene root's children, between the bounds captured before the change (start) and
 * after it (end). This base runs no animation: play ends the transition at once. A paused
 * transition does not end until it is resumed.
 */
public class SceneTransition implements Cloneable {
    /**
     * Listeners are told in the order they were added; duplicates are allowed, and each copy is
     * called.
     */
    public ArrayList<TransitionListenerBase> listeners = new ArrayList<>();
    public HashMap<View, Rect> startValues = new HashMap<>();
    public HashMap<View, Rect> endValues = new HashMap<>();
    public boolean paused;
    public boolean endPending;

    public SceneTransition addListener(TransitionListenerBase listener) {
        this.listeners.add(listener);
        return this;
    }

    public SceneTransition removeListener(TransitionListenerBase listener) {
        // Removes only the first matching entry, so a listener added twice remains once.
        this.listeners.remove(listener);
        return this;
    }

    /** Records the bounds of each direct child of sceneRoot as start (start true) or end values. */
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        HashMap<View, Rect> values = start ? this.startValues : this.endValues;
        // Clearing first ensures that views which have left the root since an earlier capture
        // leave no stale entries.
        values.clear();
        for (int i = 0; i < sceneRoot.getChildCount(); i++) {
            View child = sceneRoot.getChildAt(i);
            // Bounds are relative to the parent and come from the last layout; a child that was
            // never laid out records all zeros.
            values.put(child, new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
    }

    public void clearValues() {
        this.startValues.clear();
        this.endValues.clear();
    }

    /**
     * sceneRoot is ignored; pausing only sets the flag that end checks.
     */
    public void pause(View sceneRoot) {
        this.paused = true;
    }

    public void resume(View sceneRoot) {
        this.paused = false;
        // Only an end that arrived while paused is replayed; resuming a transition that was never
        // ended does nothing more.
        if (this.endPending) {
            end();
        }
    }

    /** Starts the transition on sceneRoot; it ends at once unless paused. */
    public void play(ViewGroup sceneRoot) {
        // Iterates over a copy so that start callbacks can add or remove listeners.
        for (TransitionListenerBase listener : new ArrayList<>(this.listeners)) {
            listener.onTransitionStart(this);
        }
        // end runs on every play, so a paused transition leaves endPending set here.
        end();
    }

    public void end() {
        if (this.paused) {
            // Remembers the end so that resume can deliver it; listeners are not told yet.
            this.endPending = true;
            return;
        }
        // Reset before notifying, so that a resume called from inside a listener does not end the
        // transition a second time.
        this.endPending = false;
        // A copy, because a listener may remove itself while it is told.
        for (TransitionListenerBase listener : new ArrayList<>(this.listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    /** A copy with its own listener list and no captured values, not paused. */
    @Override
    public SceneTransition clone() {
        try {
            // super.clone copies fields shallowly, so the list and maps are replaced below to
            // avoid sharing them with the original.
            SceneTransition copy = (SceneTransition) super.clone();
            copy.listeners = new ArrayList<>(this.listeners);
            copy.startValues = new HashMap<>();
            copy.endValues = new HashMap<>();
            copy.paused = false;
            copy.endPending = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since this class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
