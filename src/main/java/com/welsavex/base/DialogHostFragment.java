/*
 * Base dialog fragment that splits content and dialog creation into overridable hooks and keeps
 * the created dialog reachable while its view lives. onCreateDialog runs first and records the
 * theme and the dialog that createDialog returns. The framework then calls onCreateView, which
 * forwards to the two-argument hook. onDestroyView clears the reference, so isShowing reports
 * false once the view is gone.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment base of the app. Subclasses build their content in the two-argument
 * onCreateView and may supply their own dialog through createDialog; the shown dialog is kept in
 * the dialog field.
 */
public class DialogHostFragment extends DialogFragment {
    public Dialog dialog;
    public int theme;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not passed on to the hook.
        return onCreateView(inflater, container);
    }

    /** Returns the dialog's content view, or null for none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        theme = getTheme();
        dialog = createDialog();
        return dialog;
    }

    /** The dialog to show; a plain one by default. */
    public Dialog createDialog() {
        // Passes null, so the base dialog is built without saved state.
        return super.onCreateDialog(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog = null;
    }

    public final Context hostContext() {
        return requireContext();
    }

    public void dismissDialog() {
        dismiss();
    }

    public final HostActivity getHostActivity() {
        return (HostActivity) requireActivity();
    }

    /** The manager this dialog was added to. */
    public final FragmentManager fragmentManager() {
        return getParentFragmentManager();
    }

    public final boolean isShowing() {
        // False before onCreateDialog has run, after onDestroyView, and while the dialog is
        // hidden.
        return dialog != null && dialog.isShowing();
    }
}
