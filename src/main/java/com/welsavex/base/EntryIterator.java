/*
 * Iterates a doubly linked chain of SafeIterableMap nodes between two bounds and stays valid when
 * nodes are removed meanwhile. The owner passes each removed node to accept, which moves the
 * bounds off that node. kind only swaps what forward and backward mean, so one class serves both
 * directions.
 */
package com.welsavex.base;

import java.util.Iterator;

/**
 * Walks SafeIterableMap nodes from start to end; kind 0 follows next links, any other kind
 * follows previous links. A removed node is skipped through accept.
 */
public final class EntryIterator extends Sink implements Iterator {
    /**
     * The node the next call returns; null once iteration is over.
     */
    public Node next;
    /**
     * The last node to return; it moves back one step when that node is removed.
     */
    public Node expectedEnd;
    public final int kind;

    public EntryIterator(Node start, Node expectedEnd, int kind) {
        this.next = start;
        this.expectedEnd = expectedEnd;
        this.kind = kind;
    }

    private Node forward(Node node) {
        return this.kind == 0 ? node.next : node.previous;
    }

    private Node backward(Node node) {
        return this.kind == 0 ? node.previous : node.next;
    }

    @Override
    public final void accept(Node node) {
        // The only node left was removed, so nothing remains to visit.
        if (this.expectedEnd == node && node == this.next) {
            this.next = null;
            this.expectedEnd = null;
        }
        if (this.expectedEnd == node) {
            // Forward A, B, C with end C: removing C makes B the end.
            this.expectedEnd = backward(this.expectedEnd);
        }
        if (this.next == node) {
            // The upcoming node was removed, so step past it unless it was also the end. Forward
            // A, B, C with next B: removing B makes next C.
            this.next = this.next == this.expectedEnd || this.expectedEnd == null ? null : forward(this.next);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        Node result = this.next;
        // Returning the end node, or having no end, finishes the walk.
        this.next = result == this.expectedEnd || this.expectedEnd == null ? null : forward(result);
        return result;
    }
}
