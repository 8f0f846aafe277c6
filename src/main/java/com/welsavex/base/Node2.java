/*
 * Keeps a future's two chains in volatile fields, so updates are visible across threads.
 */
package com.welsavex.base;

/** The chains of a future: head is its listener list, tail its stack of waiting threads. */
public class Node2 {
    public volatile Signal head;
    public volatile ThreadOwner tail;
}
