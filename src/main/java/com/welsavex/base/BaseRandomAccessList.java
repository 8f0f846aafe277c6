/*
 * Sets the mutable flag inherited from GuardedList from the constructor argument and adds nothing
 * else.
 */
package com.welsavex.base;

/**
 * A GuardedList whose starting mutability is chosen by the subclass: false builds a list that is
 * frozen from the start.
 */
public abstract class BaseRandomAccessList extends GuardedList {
    protected BaseRandomAccessList(boolean mutable) {
        this.mutable = mutable;
    }
}
