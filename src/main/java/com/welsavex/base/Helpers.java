/*
 * Static forwarder that makes ViewFinder.findChildViewById reachable under this class name.
 */
package com.welsavex.base;

import android.view.View;

/** View lookup under the name some bindings use (ViewFinder.findChildViewById). */
public final class Helpers {
    private Helpers() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
