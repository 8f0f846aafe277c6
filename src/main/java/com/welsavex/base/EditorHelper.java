/*
 * Adds a public context and lifecycle owner to EditorTaskBase for presenters that save a widget.
 * Subclasses name their widget type through getType. load only logs before the subclass's own save
 * runs.
 */
package com.welsavex.base;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the editor presenters that save a widget: the context to reach the widget manager and
 * the database, the lifecycle owner whose ON_DESTROY ends their jobs, and the widget type; the
 * tap-action editor is opened through EditorTaskBase.
 */
public abstract class EditorHelper extends EditorTaskBase {
    public final Context context;
    public final LifecycleOwner owner;

    /**
     * owner must be a ComponentActivity: the cast and the launcher registration in the base run
     * before the null checks below, so a bad owner fails there first.
     */
    public EditorHelper(Context context, LifecycleOwner owner) {
        // The base registers the tap-action launcher on the host activity.
        super(context, (androidx.activity.ComponentActivity) owner);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.context = context;
        this.owner = owner;
    }

    public abstract ColorCategory getType();

    /** Start of a save; subclasses run the save itself after calling this. */
    public void load() {
        // The log message uses the String form of whatever getType returns, and this method does
        // nothing else.
        Logger2.logger.logDebug("save: type = " + getType());
    }
}
