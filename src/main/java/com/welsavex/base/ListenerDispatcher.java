package com.welsavex.base;

/** Passes changes on to the listeners of a kind 4 CacheEditor. */
public class ListenerDispatcher {
}
