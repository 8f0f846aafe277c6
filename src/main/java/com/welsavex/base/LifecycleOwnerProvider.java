package com.welsavex.base;

public interface LifecycleOwnerProvider {
    androidx.lifecycle.a getLifecycle();
}
