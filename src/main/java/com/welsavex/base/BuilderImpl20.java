/*
 * Base of the insets builder chain; build here always wraps null.
 */
package com.welsavex.base;

/** Builds window insets where the platform has no insets builder: they hold no platform insets. */
public class BuilderImpl20 {
    public WindowInsetsState build() {
        return new WindowInsetsState(null);
    }
}
