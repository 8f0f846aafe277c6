/*
 * Selection listener whose behaviour depends on type. For an ActionConfigActivity it rebuilds the
 * form: it empties the field container and the fieldViews map, then adds a label and an input for
 * each field of the selected action's template. It fills the inputs from the ActionConfig stored
 * for that action in actionHistory, or leaves them blank for a new one, and that config becomes
 * actionHistory.state. For a ListPopupWindow it forwards the position, a SearchView target gets
 * nothing, and onNothingSelected reaches only empty handlers.
 */
package com.welsavex.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.welsavex.pixmoji.activity.ActionConfigActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * type picks the target: 0 an ActionConfigActivity, 1 a ListPopupWindow, anything else a SearchView.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final int type;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (type) {
            case 0: {
                ActionConfigActivity activity = (ActionConfigActivity) target;
                ParcelCache state = activity.actionHistory;
                // The first selection only marks state initialized (kind 1 keeps that flag in
                // paused). Later ones save the shown action before switching.
                if (state.paused) {
                    activity.saveCurrentAction();
                } else {
                    state.paused = true;
                }
                // position indexes WidgetAction.getEntries(), so spinner order must match it.
                WidgetAction actionType = (WidgetAction) WidgetAction.getEntries().get(position);
                LinkedHashMap inputs = activity.fieldViews;
                ActionConfigBinding binding = activity.binding;
                ((LinearLayout) binding.fieldContainer).removeAllViews();
                // Cleared together with the views, so each key maps to an input that is currently
                // on screen.
                inputs.clear();
                for (TemplateField spec : (List<TemplateField>) ActionTemplates.findTemplate(actionType).fields) {
                    // Editable inputs get 4 dp margins on the left and right.
                    Integer integer = 4;
                    TextView label = new TextView(activity);
                    int labelRes = spec.labelRes;
                    String key = spec.key;
                    Number hint = spec.hintRes;
                    InputType kind = spec.inputType;
                    label.setText(labelRes);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; labels get 16 dp above them and
                    // 8 dp on the left.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    params.topMargin = DimenUtils.dpToPx(16);
                    params.leftMargin = DimenUtils.dpToPx(8);
                    label.setLayoutParams(params);
                    ((LinearLayout) activity.binding.fieldContainer).addView(label);
                    if (kind == InputType.READONLY) {
                        // read-only fields show a hint only and keep a hidden, empty input
                        TextView valueView = new TextView(activity);
                        valueView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        if (hint != null) {
                            valueView.setHint(hint.intValue());
                        }
                        ((LinearLayout) activity.binding.fieldContainer).addView(valueView);
                        EditText hiddenInput = new EditText(activity);
                        // 8 is View.GONE; the hidden input is still stored under its key, so
                        // fieldViews holds an entry for every template field.
                        hiddenInput.setVisibility(8);
                        hiddenInput.setText(null);
                        inputs.put(key, hiddenInput);
                        continue;
                    }
                    EditText input = new EditText(activity);
                    LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(-1, -2);
                    inputParams.leftMargin = DimenUtils.dpToPx(integer);
                    inputParams.rightMargin = DimenUtils.dpToPx(integer);
                    input.setLayoutParams(inputParams);
                    // The field's InputType supplies the input-type flags for the editable field.
                    input.setInputType(kind.getInputType());
                    if (hint != null) {
                        input.setHint(hint.intValue());
                    }
                    ((LinearLayout) activity.binding.fieldContainer).addView(input);
                    inputs.put(key, input);
                }
                // Values entered earlier are kept per action type in state.store; when none are
                // stored, a config with no values is used instead.
                ActionConfig config = (ActionConfig) ((HashMap) state.store).get(actionType);
                if (config == null) {
                    config = new ActionConfig(actionType, new LinkedHashMap());
                }
                                // For a new config every get returns null, and setText(null) shows
                                // an empty field; keys that have no registered input are skipped.
                                for (TemplateField spec : (List<TemplateField>) ActionTemplates.findTemplate(config.type).fields) {
                    String value = (String) ((Map) config.values).get(spec.key);
                    TextView input = (EditText) inputs.get(spec.key);
                    if (input != null) {
                        input.setText(value);
                    }
                }
                // Recorded as the config currently shown in the form.
                state.state = config;
                return;
            }
            case 1: {
                // -1 is AdapterView.INVALID_POSITION; only a real position un-hides the list
                // selection (ListPopupWindow.setSelection un-hides it in its drop-down list).
                if (position != -1) {
                    ((ListPopupWindow) target).setSelection(position);
                }
                return;
            }
            default: {
                // SearchView's own suggestion listener runs its package-private onItemSelected;
                // app code cannot reach it, so nothing more is done here.
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        switch (type) {
            case 0:
                onActionIgnored((AdapterView<?>) parent);
            case 1:
                onSelectionIgnoredB((AdapterView<?>) parent);
            default:
                onSelectionIgnoredC((AdapterView<?>) parent);
        }
    }

    private final void onActionIgnored(AdapterView<?> parent) {
    }

    private final void onSelectionIgnoredB(AdapterView<?> parent) {
    }

    private final void onSelectionIgnoredC(AdapterView<?> parent) {
    }

    /**
     * target must be the class that type selects, or onItemSelected throws ClassCastException for
     * types 0 and 1.
     */
    public SpinnerSelectionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
