package com.welsavex.base;

import androidx.lifecycle.LifecycleOwner;

/** An owner of a lifecycle that a component is bound to. */
public interface LifecycleHost extends LifecycleOwner {
}
