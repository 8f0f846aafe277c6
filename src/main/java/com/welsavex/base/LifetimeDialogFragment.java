/*
 * Shows a dialog that can't be cancelled, in which the user edits a life expectancy held in
 * lifeExpectancy, which defaults to 80. onCreate reads the value from the saved state, or else
 * from the arguments, under the key "DATA", and onSaveInstanceState writes it back under the same
 * key. onCreateDialog inflates the layout, builds binding and fills the field. The delayed action
 * that onResume starts reads binding to focus the field. Text changes go to a MultiTextWatcher,
 * and the neutral and negative buttons and the show event go to listener objects that each hold
 * this fragment.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welsavex.pixmoji.R;

import java.util.concurrent.TimeUnit;
import androidx.lifecycle.Lifecycle;

public final class LifetimeDialogFragment extends MultiListenerDialogFragment {

    /**
     * Assigned only in onCreateDialog; it stays null before that runs.
     */
    public TextInputBinding binding;

    public int lifeExpectancy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so an edit survives recreation; with neither
        // bundle, or with no "DATA" key, the value is 80.
        Bundle b = savedInstanceState;
        if (b == null) {
            b = getArguments();
        }
        lifeExpectancy = null == b ? 80 : b.getInt("DATA", 80);
        // Back presses and taps outside the dialog do not cancel it.
        setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A single 180 ms timer on the main thread drives the focus action, and its subscription
        // is scoped to this fragment's ON_PAUSE event through LifecycleScopes.
        ScheduledSource timer = ScheduledSource.timer(180L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        LifecycleHolder converter = AutoDisposers.bind(
                LifecycleScopes.from(this, Lifecycle.Event.ON_PAUSE));
        // The action focuses the field, selects its text and shows the keyboard.
        ValueConsumer action = value -> {
            binding.editText.requestFocus();
            binding.editText.selectAll();
            LifecycleBinder.showKeyboard(binding.editText);
        };
        LifecycleScope scope = (LifecycleScope) converter.scope;
        // A NullPointerException passes through unchanged; any other Throwable is wrapped by
        // ErrorUtils.toNpe, so subscribe failures always surface as NullPointerException.
        try {
            timer.subscribe(new ScopedObserver(scope, action));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putInt("DATA", lifeExpectancy);
    }

    @Override
    public Dialog onCreateDialog() {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.set_lifetime_dialog, null, false);
        // __viewId always holds the ID being checked, so the exception names the first missing
        // view, lifetime_et before lifetime_layout.
        int __viewId = R.id.lifetime_et;
        TextInputEditText inputField = (TextInputEditText) ViewFinder.find(view, __viewId);
        if (inputField != null) {
            __viewId = R.id.lifetime_layout;
            TextInputLayout inputLayout = (TextInputLayout) ViewFinder.find(view, __viewId);
            if (inputLayout != null) {
                binding = new TextInputBinding((ConstraintLayout) view, inputField, inputLayout);
            } else {
                final String missingId = view.getResources().getResourceName(__viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            final String missingId = view.getResources().getResourceName(__viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The field starts with the current value as text, for example 80 shows as "80".
        inputField.setText(String.valueOf(lifeExpectancy));
        binding.editText.addTextChangedListener(new MultiTextWatcher(4, this));
        InsetAlertDialogBuilder builder = new InsetAlertDialogBuilder(requireContext());
        builder.setTitleResource(R.string.your_life_expectancy);
        DialogParams params = (DialogParams) builder.params;
        // The content view and the neutral reset button are set directly on the builder's params
        // instead of through builder methods; code 0 marks the neutral listener and 1 the negative
        // one.
        params.view = binding.root;
        LifetimeClickListener neutralListener = new LifetimeClickListener(this, 0);
        params.neutralButtonText = params.context.getText(R.string.ucrop_reset);
        params.neutralButtonListener = neutralListener;
        // OK is registered with no click listener; the show listener built below receives this
        // fragment once the dialog appears.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, new LifetimeClickListener(this, 1));
        Dialog dialog = builder.create();
        dialog.setOnShowListener(new LifetimeShowListener(this, 1));
        return dialog;
    }

}
