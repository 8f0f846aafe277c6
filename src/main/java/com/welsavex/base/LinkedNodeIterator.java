/*
 * Iterates the nodes of a SafeIterableMap in order while the map may be changed during iteration.
 * The map reports removed nodes through accept, and the iterator steps back so that next()
 * continues with the right node.
 */
package com.welsavex.base;

import java.util.Iterator;

public final class LinkedNodeIterator extends Sink implements Iterator {
    public Node current;
    /**
     * True until the first next(); while true, the iterator sits before the head.
     */
    public boolean first;
    public final SafeIterableMap list;

    public LinkedNodeIterator(SafeIterableMap safeIterableMap) {
        this.list = safeIterableMap;
        this.first = true;
    }

    @Override // com.welsavex.base.Sink
    public final void accept(Node node) {
        Node node2 = this.current;
        if (node == node2) {
            // Step back to the predecessor, so next() returns the removed node's successor; with
            // no predecessor, restart from the head.
            Node node3 = node2.previous;
            this.current = node3;
            this.first = node3 == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.first) {
            return this.list.head != null;
        }
        Node node = this.current;
        return (node == null || node.next == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.list.head;
        } else {
            Node node = this.current;
            this.current = node != null ? node.next : null;
        }
        return this.current;
    }
}
