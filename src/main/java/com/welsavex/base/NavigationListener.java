/*
 * Click listener for a toolbar's up button that picks its action by kind; kind 6 finishes the
 * activity that hosts the fragment in target.
 */
package com.welsavex.base;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Toolbar navigation (up) clicks. Kind 6: the fragment's screen closes. */
public final class NavigationListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 6 falls to default, so the click does nothing.
        switch (kind) {
            case 6:
                ((Fragment) target).requireActivity().finish();
                break;
            default:
                break;
        }
    }
}
