package com.welsavex.base;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class BaseContextWrapper extends ContextWrapper {
    public static final Object EMPTY = null;
    protected BaseContextWrapper() {
        // The base context is null, so any inherited call that delegates to it fails until a base
        // is attached.
        super(null);
    }
    public static void checkResources(Context application){
        if(!(application.getResources() instanceof WrappedResources)){
            application.getResources();
            int level = VersionInfo.sdkInt;
        }
    }
}
