/*
 * Shows a non-cancelable dialog with one text field whose counter limit, starting text and title
 * come from EditTextDialogData. onCreate reads the data from saved state first, then from the
 * arguments, else builds a default, and onSaveInstanceState writes it back under the same DATA
 * key. onCreateDialog inflates the layout and wires a text watcher, both buttons and a show
 * listener, and onResume schedules the keyboard.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.TimeUnit;
import androidx.lifecycle.Lifecycle;

public final class EditTextDialogFragment extends MultiListenerDialogFragment {
    /**
     * binding is set in onCreateDialog and data in onCreate. Every read checks for null and throws
     * the uninitialized-property exception with the field's name.
     */
    public TextInputBinding binding;
    public EditTextDialogData data;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        // Saved instance state wins over the fragment arguments, so after recreation the dialog
        // uses the data written by onSaveInstanceState.
        if (bundle != null) {
            Parcelable parcelableM = BundleExtras.getParcelable(bundle, "DATA", EditTextDialogData.class);
            this.data = (EditTextDialogData) parcelableM;
        } else if (bundle2 != null) {
            Parcelable parcelableM2 = BundleExtras.getParcelable(bundle2, "DATA", EditTextDialogData.class);
            this.data = (EditTextDialogData) parcelableM2;
        }
        // Guarantees data is non-null when neither bundle was present or the chosen one had no
        // DATA entry.
        if (this.data == null) {
            this.data = new EditTextDialogData(30, 0L, null, null);
        }
        // With this set, back presses and outside taps cannot dismiss the dialog.
        setCancelable(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The keyboard comes up 180 ms after resume on the main thread. The subscription is bound to
        // ON_PAUSE, so pausing first disposes it before it fires.
        ScheduledSource timer = ScheduledSource.timer(180L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        LifecycleHolder converter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_PAUSE));
        ShowKeyboardAction action = new ShowKeyboardAction(this);
        LifecycleScope scope = converter.scope;
        try {
            timer.subscribe(new ScopedObserver(scope, action));
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        EditTextDialogData editTextDialogData = this.data;
        if (editTextDialogData != null) {
            bundle.putParcelable("DATA", editTextDialogData);
        } else {
            // The helper throws by itself, so throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    @Override
    public final Dialog onCreateDialog() {
        LayoutInflater layoutInflaterR = getLayoutInflater();
        View inflate = layoutInflaterR.inflate(com.welsavex.pixmoji.R.layout.edit_text_dialog, null, false);
        int i = com.welsavex.pixmoji.R.id.edit_text;
        // Each required view is looked up in turn, with i set to its id beforehand, so a failure
        // reports the view that was absent.
        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(inflate, com.welsavex.pixmoji.R.id.edit_text);
        if (textInputEditText != null) {
            i = com.welsavex.pixmoji.R.id.edit_text_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(inflate, com.welsavex.pixmoji.R.id.edit_text_layout);
            if (textInputLayout != null) {
                this.binding = new TextInputBinding((ConstraintLayout) inflate, textInputEditText, textInputLayout);
                EditTextDialogData editTextDialogData = this.data;
                if (editTextDialogData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                textInputLayout.setCounterMaxLength(editTextDialogData.maxLength);
                TextInputBinding textInputBinding = this.binding;
                if (textInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView editText = textInputBinding.editText;
                EditTextDialogData editTextDialogData2 = this.data;
                if (editTextDialogData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                editText.setText(editTextDialogData2.value);
                TextInputBinding textInputBinding2 = this.binding;
                if (textInputBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textInputBinding2.editText.addTextChangedListener(new MultiTextWatcher(1, this));
                InsetAlertDialogBuilder builder = new InsetAlertDialogBuilder(requireContext());
                EditTextDialogData editTextDialogData3 = this.data;
                if (editTextDialogData3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                String title = editTextDialogData3.title;
                DialogParams params = (DialogParams) builder.params;
                params.title = title;
                TextInputBinding textInputBinding3 = this.binding;
                if (textInputBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                params.view = textInputBinding3.root;
                // OK gets no click listener here. The cancel button and the show listener both
                // receive this fragment.
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setNegativeButton(android.R.string.cancel, new DialogClickListener2(3, this));
                Dialog dialogJ = builder.create();
                dialogJ.setOnShowListener(new DialogShowListener(this, 0));
                return dialogJ;
            }
        }
        // Reached when either child view is absent; getResourceName turns the last id tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
