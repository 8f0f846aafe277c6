package com.welsavex.base;

import android.view.View;

public abstract class FrameVelocityHelper {
    /**
     * On a platform without the method, this call does nothing instead of failing.
     */
    public static void setFrameVelocity(View v, float velocity) {
        try {
            v.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
            // Method is missing on older platform versions.
        }
    }
}
