/*
 * Calls permitUnsafeIntentLaunch on a VM policy builder and returns the builder for chaining.
 */
package com.welsavex.base;

import android.os.StrictMode;

public abstract class StrictModePolicies
{
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder)
    {
        return builder.permitUnsafeIntentLaunch();
    }
}
