/*
 * Marks the lifecycle owners that LifecycleBinder.holderFor accepts and adds no members to
 * LifecycleOwner.
 */
package com.welsavex.base;

public interface LifecycleOwnerProvider extends androidx.lifecycle.LifecycleOwner {
}
