/*
 * Supplies the common fragment wiring. onAttach keeps the context and, when it is a HostActivity,
 * the host. The framework's onCreateView goes to a two-argument overload that inflates
 * getLayoutId's layout and titles its toolbar. getHostActivity falls back to the attached activity
 * when onAttach did not record one.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welsavex.pixmoji.R;

/**
 * Fragment base of the app's screens. Subclasses either name a layout (getLayoutId, with an
 * optional toolbar of id "toolbar" titled by getTitle) or build their view in the two-argument
 * onCreateView.
 */
public abstract class BaseFragment extends Fragment {
    public HostActivity activity;
    public Context context;
    public Toolbar toolbar;

    public BaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof HostActivity) {
            this.activity = (HostActivity) context;
        }
    }

    public final HostActivity getHostActivity() {
        // requireActivity throws when the fragment is not attached, and the cast fails when the
        // activity is not a HostActivity.
        return activity != null ? activity : (HostActivity) requireActivity();
    }

    public final Context requireViewContext() {
        return requireContext();
    }

    /** 0 means the subclass builds its view itself. */
    public int getLayoutId() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        int layoutId = getLayoutId();
        // Returning null leaves the fragment without a view unless a subclass overrides this
        // overload.
        if (layoutId == 0) {
            return null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutId, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        String title = getTitle();
        // toolbar is null when the layout has no view with that id, and a null title leaves the
        // toolbar's own title in place.
        if (toolbar != null && title != null) {
            toolbar.setTitle(title);
        }
        return view;
    }
}
