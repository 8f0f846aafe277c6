/*
 * Fragment base that narrows onCreateView to two arguments and gives typed access to the hosting
 * activity.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the app. Subclasses build their view in the two-argument onCreateView and reach
 * their activity through getHostActivity().
 */
public class ActivityRef extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not forwarded to the two-argument version.
        return onCreateView(inflater, container);
    }

    /** Returns the fragment's view, or null for none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The hosting activity; throws if the fragment is not attached. */
    public HostActivity getHostActivity() {
        // Throws ClassCastException when the attached activity is not a HostActivity.
        return (HostActivity) requireActivity();
    }
}
