/*
 * Abstract ContextWrapper base built with a null base context, plus a static helper that reads an
 * application's resources when they are not VectorEnabledTintResources.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.widget.VectorEnabledTintResources;

public abstract class BaseContextWrapper extends ContextWrapper {
    public static final Object EMPTY = null;
    protected BaseContextWrapper() {
        super(null);
    }
    public static void checkResources(Context application){
        if(!(application.getResources() instanceof VectorEnabledTintResources)){
            application.getResources();
            int level = VersionInfo.sdkInt;
        }
    }
}
