/*
 * Keeps the listeners in a plain HashSet, which does no locking itself.
 */
package com.welsavex.base;

import java.util.HashSet;

/**
 * Owns the ChangeListeners of a setting. Guard listeners by synchronizing on the owner.
 */
public class ConfigOwner {
    public final HashSet listeners = new HashSet();
}
