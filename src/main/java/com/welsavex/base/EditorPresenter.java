/*
 * Opens the action editor for its host through the launcher that EditorTaskBase registered. The
 * host receives the chosen action when it implements ActionHost.
 */
package com.welsavex.base;

import android.content.Context;

import androidx.activity.ComponentActivity;

/**
 * Tap-action part of an editor (the special-days event editor, the QR-code editor): opens the
 * action editor on the stored action; the chosen action comes back to the host, an ActionHost,
 * through EditorTaskBase's result handler.
 */
public class EditorPresenter extends EditorTaskBase {
    public final int kind;

    public EditorPresenter(Context context, ComponentActivity owner, int kind) {
        super(context, owner);
        this.kind = kind;
    }

    /** actionConfig is the stored action's JSON text, or null for none. */
    public void runTask(String actionConfig) {
        // This behaves the same as the base runTask: a null or empty string opens the action
        // editor with no EXTRA_ACTION.
        applyActionConfig(actionConfig);
    }
}
