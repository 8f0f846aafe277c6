/*
 * Gives editor presenters two shared jobs: logging a save and opening the tap-action editor. The
 * constructor registers an activity-result launcher on the owner, so a presenter must be built
 * while that registration is still allowed. Saves go through onSave under any of its three names.
 * onSave asks getColorCategory, which falls through getType to getWidgetType, so a subclass may
 * override any one of the three.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welsavex.pixmoji.activity.ActionConfigActivity;

/**
 * Base of the editor presenters (avatar/sticky EditorTask, couple, life, photo): holds the host
 * context, logs the save of a widget type and opens the tap-action editor, whose result goes back
 * through ActivityResultHandler(1) to the host when it is an ActionHost.
 */
public abstract class EditorTaskBase {
    public final Context context;
    public final ComponentActivity owner;
    /**
     * This launcher is the only path to ActionConfigActivity; its result reaches the
     * ActivityResultHandler built in the constructor.
     */
    public final ActivityResultLauncher actionLauncher;

    public EditorTaskBase(Context context, ComponentActivity owner) {
        this.context = context;
        this.owner = owner;
        // Registered here, before the host starts, as the result API demands.
        this.actionLauncher = owner.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler(1, this));
    }

    /** The widget type this presenter edits; subclasses override one of the three names. */
    public ColorCategory getWidgetType() {
        // When no subclass overrides the type chain, onSave logs nothing.
        return null;
    }

    /**
     * Overriding getType or getColorCategory bypasses the methods below it in the chain.
     */
    public ColorCategory getType() {
        return getWidgetType();
    }

    public ColorCategory getColorCategory() {
        return getType();
    }

    /** Save hook: logs the save of the widget type. prepare and onDone are its other names. */
    public void onSave() {
        ColorCategory type = getColorCategory();
        FirebaseAnalytics analytics = ViewFinder.instance;
        // Logging is skipped when the type is null or ViewFinder.instance has not been set.
        if (type != null && analytics != null) {
            Bundle bundle = new Bundle();
            // widget_type carries the enum constant's name, for example EMOJI for
            // ColorCategory.EMOJI.
            bundle.putString("widget_type", type.name());
            analytics.a(bundle, "save_widget");
        }
    }

    public void prepare() {
        onSave();
    }

    public void onDone() {
        onSave();
    }

    /** Opens the tap-action editor on the stored action (its JSON text, or null for the default). */
    public void applyActionConfig(String actionConfig) {
        Intent intent = new Intent(context, ActionConfigActivity.class);
        // A null or empty string adds no EXTRA_ACTION. Any other text is parsed by
        // ActionConfig.fromJson before launch.
        if (actionConfig != null && actionConfig.length() != 0) {
            intent.putExtra("EXTRA_ACTION", ActionConfig.fromJson(actionConfig));
        }
        actionLauncher.launch(intent);
    }

    /**
     * editActionConfig is an alias of applyActionConfig.
     */
    public void editActionConfig(String actionConfig) {
        applyActionConfig(actionConfig);
    }

    /** Third name of applyActionConfig, used by the event and QR code editors. */
    public void runTask(String actionConfig) {
        applyActionConfig(actionConfig);
    }
}
