/*
 * Lets the user pick a widget action type from a spinner, fill in that type's template fields, and
 * then test or save the resulting ActionConfig. The shared state lives in actionHistory: its state
 * is the action being edited, and its store maps each WidgetAction to the last ActionConfig
 * entered for it, so values survive type switches and recreation. onCreate restores both from the
 * saved bundle or the launching intent, builds the form and its listeners, and selects the spinner
 * entry for the current type. buildAction validates the EditTexts registered in fieldViews and
 * hands either a new ActionConfig or the error to callbacks. saveCurrentAction snapshots the same
 * fields without checks, and onSaveInstanceState writes both pieces of state back to the bundle.
 */
package com.welsavex.pixmoji.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.welsavex.base.ActionCallback;
import com.welsavex.base.ActionConfig;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ClickHandler;
import com.welsavex.base.ActionConfigBinding;
import com.welsavex.base.BundleExtras;
import kotlin.jvm.functions.Function1;
import com.welsavex.base.DialogClickListener;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.InsetAlertDialogBuilder;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.IntentExtras;
import com.welsavex.base.Logger2;
import com.welsavex.base.MainHandler;
import com.welsavex.base.ParcelCache;
import com.welsavex.base.SpinnerSelectionListener;
import com.welsavex.base.StringUtils;
import com.welsavex.base.TemplateField;
import com.welsavex.base.TemplateInfo;
import com.welsavex.base.ActionTemplates;
import com.welsavex.base.AppContext;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.WidgetAction;
import com.welsavex.base.DatabaseQuery;
import com.welsavex.base.VibrationHelper;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActionConfigActivity extends EdgeToEdgeActivity {

    /**
     * state holds the ActionConfig being edited; store is replaced in the constructor by a HashMap
     * keyed by WidgetAction, one ActionConfig per type, which onCreate, saveCurrentAction and
     * onSaveInstanceState all cast to HashMap.
     */
    public final ParcelCache actionHistory = new ParcelCache(1);
    /**
     * Maps each template field key to its input view, in registration order; buildAction and
     * saveCurrentAction only read fields that have an entry here.
     */
    public final LinkedHashMap<String, EditText> fieldViews = new LinkedHashMap<>();

    /**
     * Assigned in onCreate only after every required view has been found; buildAction reads the
     * spinner selection through it.
     */
    public ActionConfigBinding binding;
    public static final int DEFAULT_VALUE = 0;

    public ActionConfigActivity() {
        // Gives store a concrete HashMap before onCreate runs, so the casts there and in
        // saveCurrentAction work even when no saved map is restored.
        actionHistory.store = new HashMap<>();
    }

    /**
     * Validates the form for the type selected in the spinner and passes the new ActionConfig to
     * onSuccess. Any exception, including one thrown by onSuccess itself, is logged and handed to
     * onError instead.
     */
    public final void buildAction(Function1 onSuccess, Function1 onError) {
        try {
            List<WidgetAction> types = WidgetAction.getEntries();
            // The spinner adapter is built from getEntries in the same order, so the selected
            // position indexes the matching WidgetAction.
            WidgetAction selectedType = types.get(((Spinner) this.binding.spinner).getSelectedItemPosition());
            TemplateInfo template = ActionTemplates.findTemplate(selectedType);
            Map<String, String> paramMap = new LinkedHashMap<>();
            // Fields are checked in template order and the first failure ends the loop, so only
            // that field gets an error mark.
            for (TemplateField field : (List<TemplateField>) template.fields) {
                EditText editText = this.fieldViews.get(field.key);
                // A field with no registered view is left out of the params map rather than
                // failing, even when it is required.
                if (editText != null) {
                    // Values are trimmed before any check, so a required field holding only spaces
                    // counts as empty.
                    String value = StringUtils.trim(editText.getText().toString()).toString();
                    if (field.required) {
                        if (value.length() == 0) {
                            editText.setError(getString(R.string.action_error_field_required));
                            String msg = AppContext.get().getString(R.string.action_value_cannot_null, AppContext.get().getString(field.labelRes));
                            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                            // Throwing here skips the remaining fields and onSuccess; the catch
                            // below routes this message to onError.
                            throw new IllegalStateException(msg);
                        }
                    }

                    // Format checks run whether or not the field is required. An optional field
                    // that is left blank skips its pattern check.
                    if (value.length() > 0) switch (field.inputType) {
                        case EMAIL_ADDRESS:
                            if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                                String msg = getString(R.string.action_email_error_invalid);
                                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                                editText.setError(msg);
                                throw new IllegalStateException(msg);
                            }
                            break;
                        case PHONE:
                            if (!Patterns.PHONE.matcher(value).matches()) {
                                String msg = getString(R.string.action_error_invalid_phone);
                                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                                editText.setError(msg);
                                throw new IllegalStateException(msg);
                            }
                            break;
                        case URL:
                            if (!Patterns.WEB_URL.matcher(value).matches()) {
                                String msg = getString(R.string.action_error_invalid_url);
                                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                                editText.setError(msg);
                                throw new IllegalStateException(msg);
                            }
                            break;
                    }
                    // The trimmed value is stored, so an optional field left blank is still put in
                    // as an empty string.
                    paramMap.put(field.key, value);
                }
            }
            ActionConfig newAction = new ActionConfig(selectedType, paramMap);
            onSuccess.invoke(newAction);
        } catch (Exception e) {
            Logger2.instance.log(e);
            onError.invoke(e);
        }
    }

    // Stores the values currently entered in the form under the current action's type.
    public final void saveCurrentAction() {
        ParcelCache history = this.actionHistory;
        ActionConfig currentAction = null;
        try {
            // The snapshot is keyed by the type held in state, not by the spinner selection, so
            // this has to run while state still names the type whose fields are on screen.
            Object obj = history.state;
            if (obj != null) {
                ActionConfig action = (ActionConfig) obj;
                WidgetAction selectedType = action.type;
                if (selectedType != null) {
                    TemplateInfo template = ActionTemplates.findTemplate(selectedType);
                    Map<String, String> paramMap = new LinkedHashMap<>();
                    for (TemplateField field : (List<TemplateField>) template.fields) {
                        EditText editText = this.fieldViews.get(field.key);
                        if (editText != null) {
                            // No required or format checks here: blank and malformed values are
                            // kept as typed, after trimming.
                            String value = StringUtils.trim(editText.getText().toString()).toString();
                            paramMap.put(field.key, value);
                        }
                    }
                    currentAction = new ActionConfig(action.type, paramMap);
                }
            }
        } catch (Exception e) {
            // On any failure currentAction stays null, so nothing below is written and both state
            // and store keep their old values.
            Logger2.instance.log(e);
        }
        ActionConfig finalAction = currentAction;
        if (finalAction != null) {
            WidgetAction type = finalAction.type;
            HashMap map = (HashMap) history.store;
            // Replaces any earlier snapshot for this type and also makes it the current action.
            map.put(type, finalAction);
            history.state = finalAction;
        }
    }

    // Hides the keyboard and clears focus when touching outside the focused field.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // 0 is ACTION_DOWN, so the check runs once at the start of each gesture, before child
        // views see the event.
        if (ev.getAction() == 0) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                Rect outRect = new Rect();
                ((EditText) currentFocus).getGlobalVisibleRect(outRect);
                // Raw coordinates are screen-based, matching the global rect of the focused field;
                // a tap inside that field keeps both focus and keyboard.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    Object systemService = getSystemService("input_method");
                    InputMethodManager imm = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    currentFocus.clearFocus();
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActionConfig action;
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ParcelCache history = this.actionHistory;

        HashMap map;
        // API 33 added the typed getSerializable; older releases use the untyped call and a cast.
        if (savedInstanceState != null && Build.VERSION.SDK_INT >= 33) {
            map = savedInstanceState.getSerializable("action_map", HashMap.class);
        } else {
            map = (HashMap) (savedInstanceState != null ? savedInstanceState.getSerializable("action_map") : null);
        }
        // Without a saved map, the empty HashMap set in the constructor stays in place.
        if (map != null) {
            history.store = map;
        }

        // A saved bundle takes priority over the intent, so after recreation the edited action
        // wins over the one originally passed in.
        ActionConfig action2 = savedInstanceState != null ? (ActionConfig) BundleExtras.getParcelable(savedInstanceState, "EXTRA_ACTION", ActionConfig.class) : intent != null ? (ActionConfig) IntentExtras.getParcelableExtra(intent, "EXTRA_ACTION", ActionConfig.class) : null;
        if (action2 == null) {
            // With no action from either source, the default is OPEN_WIDGET_EDITOR with empty
            // params.
            action2 = new ActionConfig(WidgetAction.OPEN_WIDGET_EDITOR, new LinkedHashMap());
        }
        history.state = action2;

        HashMap store = (HashMap) history.store;
        WidgetAction type = action2.type;
        // The current action is also written into store under its type, overwriting any restored
        // entry for that same type.
        store.put(type, action2);
        View inflate = getLayoutInflater().inflate(R.layout.activity_action_config, null, false);
        // i tracks the id currently being looked up, so the exception at the end names the first
        // view that is missing.
        int i = R.id.action_type_spinner;
        Spinner spinner = (Spinner) ViewFinder.findChildViewById(inflate, R.id.action_type_spinner);
        if (spinner != null) {
            i = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(inflate, R.id.app_bar_layout);
            if (appBarLayout != null) {
                i = R.id.btn_save;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.btn_save);
                if (materialButton != null) {
                    i = R.id.fields_container;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.fields_container);
                    if (linearLayout != null) {
                        i = R.id.form_container;
                        // form_container and scroll_view are only checked for presence; neither is
                        // kept in the binding.
                        if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.form_container)) != null) {
                            i = R.id.scroll_view;
                            if (((ScrollView) ViewFinder.findChildViewById(inflate, R.id.scroll_view)) != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                                if (toolbar != null) {
                                    this.binding = new ActionConfigBinding((ConstraintLayout) inflate, spinner, appBarLayout, materialButton, linearLayout, toolbar);
                                    setContentView((ConstraintLayout) this.binding.root);
                                    ActionConfigBinding bitmapLoader = this.binding;
                                    if (bitmapLoader != null) {
                                        setupToolbar((Toolbar) bitmapLoader.toolbar);
                                        ActionConfigBinding bitmapLoader2 = this.binding;
                                        if (bitmapLoader2 != null) {
                                            Spinner spinner2 = (Spinner) bitmapLoader2.spinner;
                                            List<WidgetAction> entries = WidgetAction.getEntries();
                                            ArrayList arrayList = new ArrayList(entries.toArray(new WidgetAction[0]).length);
                                            for (WidgetAction type2 : entries.toArray(new WidgetAction[0])) {
                                                // Labels follow getEntries order, which buildAction
                                                // and the final setSelection rely on to map
                                                // positions back to types.
                                                arrayList.add(getString(type2.getNameRes()));
                                            }
                                            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinner2.setAdapter(adapter);
                                            ActionConfigBinding bitmapLoader3 = this.binding;
                                            if (bitmapLoader3 != null) {
                                                ((Spinner) bitmapLoader3.spinner).setOnItemSelectedListener(new SpinnerSelectionListener(0,this));
                                                ActionConfigBinding bitmapLoader4 = this.binding;
                                                if (bitmapLoader4 != null) {
                                                    MaterialButton saveBtn = (MaterialButton) bitmapLoader4.button;
                                                    saveBtn.setOnClickListener(new ClickHandler(new ClickFlag(), this, 0));
                                                    ActionConfigBinding bitmapLoader5 = this.binding;
                                                    if (bitmapLoader5 != null) {
                                                        AppBarLayout appBarLayout2 = (AppBarLayout) bitmapLoader5.appBarLayout;
                                                        ActionConfigBinding bitmapLoader6 = this.binding;
                                                        if (bitmapLoader6 != null) {
                                                            ConstraintLayout root = (ConstraintLayout) bitmapLoader6.root;
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                            setupEdgeToEdge(appBarLayout2, root, new ActionCallback(this, 0));
                                                            Object obj = history.state;
                                                            if (obj != null && (action = (ActionConfig) obj) != null) {
                                                                // indexOf returns -1 for a type not in the entries,
                                                                // in which case the spinner keeps its default
                                                                // selection.
                                                                int position = WidgetAction.getEntries().indexOf(action.type);
                                                                if (position >= 0) {
                                                                    ActionConfigBinding bitmapLoader7 = this.binding;
                                                                    if (bitmapLoader7 != null) {
                                                                        ((Spinner) bitmapLoader7.spinner).setSelection(position);
                                                                        return;
                                                                    }
                                                                }
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; i is resolved to its resource name for the
        // message.
        String resName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_action_config, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        ActionConfig currentAction;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId2 = menuItem.getItemId();
        if (itemId2 == R.id.action_information) {
            VibrationHelper.instance.vibratePrimary();
            InsetAlertDialogBuilder builder = new InsetAlertDialogBuilder(this);
            builder.setTitleResource(R.string.action_custom_task);
            builder.setMessage(R.string.action_custom_task_desc);
            // OK only closes the dialog.
            builder.setPositiveButton(android.R.string.ok, null);
            builder.create().show();
            return true;
        }

        // Items other than information and test fall through to the default menu handling.
        if (itemId2 != R.id.action_test) {
            return super.onOptionsItemSelected(menuItem);
        }

        VibrationHelper.instance.vibratePrimary();
        Object obj = this.actionHistory.state;
        WidgetAction actionType = (obj == null || (currentAction = (ActionConfig) obj) == null) ? null : currentAction.type;
        // Without a current type, fall through to validating the form.
        if (actionType != null) {
            // NONE and OPEN_WIDGET_EDITOR need no form: NONE only shows a message and
            // OPEN_WIDGET_EDITOR closes the screen. Every other type goes through buildAction
            // validation.
            switch (actionType) {
                case NONE:
                    MainHandler.showMessage(R.string.action_none_desc);
                    return true;
                case OPEN_WIDGET_EDITOR:
                    finish();
                    return true;
                default:
                    break;
            }
        }
        ActionCallback callback = new ActionCallback(this, 1);
        // The built action reaches the ActionCallback only if every field passes; otherwise the
        // error goes to the DatabaseQuery handler.
        buildAction(callback,new DatabaseQuery(0));
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Snapshot the form first, so the saved action and map include whatever is currently
        // typed.
        saveCurrentAction();
        ParcelCache history = this.actionHistory;
        // These keys match the ones onCreate reads back.
        outState.putParcelable("EXTRA_ACTION", (ActionConfig) history.state);
        outState.putSerializable("action_map", (HashMap) history.store);
    }
}
