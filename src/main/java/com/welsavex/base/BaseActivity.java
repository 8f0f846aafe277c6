/*
 * Gives every widget editor its shared screen behaviour: back handling that guards unsaved edits,
 * a launcher to the theme editor whose result is stored and pushed back into the editor, and a
 * busy flag that spans a save. Colours flow from openCustomThemeEditor through the launcher result
 * into applyColor. A save runs prepareForSave, and a later onWidgetsChanged(false) from the widget
 * provider closes the screen. Subclasses supply getWidgetType and may override hasUnsavedChanges
 * and discardChanges.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.ThemeEditorActivity;

/**
 * Base of the widget editors. It opens the custom theme editor and stores the colours it returns,
 * asks before dropping unsaved changes, and stays busy from the save until the widget reports it
 * was updated, then closes.
 */
public abstract class BaseActivity extends EdgeToEdgeActivity {

    /** True from a save (or pin request) until the widget provider reports an update. */
    public boolean busy;

    /** Starts ThemeEditorActivity; its result goes to applyColor (ActivityResultHandler kind 0). */
    public ActivityResultLauncher<Intent> themeEditorLauncher;

    public abstract ColorCategory getWidgetType();

    /** Whether leaving now would lose edits; editors with state override it. */
    public boolean hasUnsavedChanges() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers must be registered before the activity is started.
        themeEditorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResultCallback) new ActivityResultHandler(0, this));
        // The callback is registered with this activity as owner, so it is removed when the
        // activity is destroyed and runs before the default back handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While busy, a save is already under way, so back never asks and goes straight to
                // discardChanges, as it does when nothing is unsaved.
                if (!busy && hasUnsavedChanges()) {
                    new AlertDialog.Builder(BaseActivity.this)
                            .setMessage(R.string.discard_changes_tip)
                            .setPositiveButton(R.string.discard, new DialogClickListener2(4, BaseActivity.this))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                } else {
                    discardChanges();
                }
            }
        });
    }

    /** Leaves the editor without saving. */
    public void discardChanges() {
        finish();
    }

    /** Registers an activity-result launcher (callback first, then the contract). */
    public <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback,
            ActivityResultContract<I, O> contract) {
        // Swaps the argument order of registerForActivityResult; like that call, it must run
        // before the activity is started.
        return registerForActivityResult(contract, callback);
    }

    /** Opens the custom theme editor on this widget type's current colours. */
    public void openCustomThemeEditor() {
        int type = getWidgetType().getId();
        // Colours are taken in order: the editor's live colour, then the stored custom theme for
        // this type, then a fresh ColorValue for the type.
        ColorValue current = this instanceof EditorCallback ? ((EditorCallback) this).getCurrentColor() : null;
        if (current == null) {
            current = ResourceUtils.getInstance().getCustomTheme(type);
        }
        if (current == null) {
            current = new ColorValue(type, -1, -16777216);
        }
        Intent intent = new Intent(this, ThemeEditorActivity.class);
        intent.putExtra("data", current);
        // themeEditorLauncher is set in onCreate, so this must not run before onCreate.
        themeEditorLauncher.launch(intent);
    }

    /**
     * Takes the colours returned by the theme editor: stores them as this widget type's custom
     * colours (read back by the widgets) and hands them to the editor.
     */
    public void applyColor(ColorValue colorValue) {
        // Saved before the editor is told, so the stored theme is already current when the theme
        // list is redrawn.
        ResourceUtils.getInstance().saveCustomTheme(colorValue);
        if (this instanceof EditorCallback) {
            EditorCallback callback = (EditorCallback) this;
            callback.onCustomColorPicked(colorValue);
            refreshThemeList(callback);
        }
    }

    /** "Got it" on the paid custom-theme dialog: nothing is applied, the theme rows are redrawn. */
    public void onDialogConfirmed() {
        if (this instanceof EditorCallback) {
            refreshThemeList((EditorCallback) this);
        }
    }

    private static void refreshThemeList(EditorCallback callback) {
        RecyclerView list = callback.getThemeRecyclerView();
        RecyclerView.Adapter adapter = list != null ? list.getAdapter() : null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Called right before the editor writes its data: the editor is busy until the widget updates. */
    /** Whether the user chose to share saved widget images with the community (off by default). */
    public boolean isShareToCommunity() {
        // Reads the file PreferenceManager uses for default preferences (the package name plus
        // _preferences), so the setting is shared with screens that write those defaults.
        return getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).getBoolean("share_to_community", false);
    }

    /**
     * Setting busy means back skips the unsaved-changes dialog, and the next
     * onWidgetsChanged(false) closes the editor.
     */
    public void prepareForSave() {
        setBusy(true);
    }

    /** Same as prepareForSave. */
    public final void showProgress() {
        prepareForSave();
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * A widget provider ran its update. When this editor was waiting for its save to reach the
     * widget, the job is done and the editor closes.
     */
    public void onWidgetsChanged(boolean busy) {
        boolean wasBusy = this.busy;
        setBusy(busy);
        // Finishes only on a change from true to false: a busy editor that gets false has wasBusy
        // true and busy false, so it closes; an idle editor, or a call with true, stays open, and
        // isFinishing prevents a second finish.
        if (wasBusy && !busy && !isFinishing()) {
            finish();
        }
    }

    public static void notifyError(Context context) {
        // Static, so any context can show the generic error toast without an editor instance.
        Toast.makeText(context, R.string.vv_something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
