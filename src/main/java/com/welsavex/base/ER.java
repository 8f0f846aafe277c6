/*
 * Counts resumed activities through lifecycle callbacks and exposes one shared instance.
 */
package com.welsavex.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Follows the app's activities for Firebase Sessions: i counts the resumed ones. */
public final class ER implements Application.ActivityLifecycleCallbacks {
    public static final ER i = new ER();
    /**
     * Above zero while some activity is resumed; it counts only after the instance is registered
     * with the Application.
     */
    public int resumed;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume is paired with a pause, so the count returns to zero once all activities are
        // paused.
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
