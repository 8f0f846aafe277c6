/*
 * Implements the ResultKt2 field operations with plain reads and writes. Each compare-and-set does
 * its check and its write inside synchronized on the object it changes, so two such calls on one
 * holder cannot interleave. The head and tail getters, setNext, setThread and putThread read or
 * write directly, without a lock.
 */
package com.welsavex.base;

/** Writes the fields of futures and their waiters under the future's lock. */
public final class SynchronizedHelper extends ResultKt2 {

    @Override
    public Signal getHead(Node2 node2) {
        return node2.head;
    }

    @Override
    public ThreadOwner getTail(Node2 node2) {
        return node2.tail;
    }

    @Override
    public boolean compareAndSetField(ObjectHolder objectHolder, Object expected, Object update) {
        synchronized (objectHolder) {
            // Compares by reference, not with equals; on a mismatch nothing is written and false
            // is returned.
            if (objectHolder.value != expected) {
                return false;
            }
            objectHolder.value = update;
            return true;
        }
    }

    @Override
    public boolean compareAndSetHead(Node2 node2, Signal expected, Signal update) {
        synchronized (node2) {
            if (node2.head != expected) {
                return false;
            }
            node2.head = update;
            return true;
        }
    }

    @Override
    public boolean compareAndSetNode(ObjectHolder objectHolder, ThreadOwner expected, ThreadOwner update) {
        // Locks the same holder monitor as compareAndSetField, so updates to value and tail on one
        // holder are serialised against each other.
        synchronized (objectHolder) {
            if (objectHolder.tail != expected) {
                return false;
            }
            objectHolder.tail = update;
            return true;
        }
    }

    @Override
    public void setNext(ThreadOwner threadOwner, ThreadOwner next) {
        threadOwner.next = next;
    }

    @Override
    public void setThread(ThreadOwner threadOwner, Thread thread) {
        threadOwner.ownerThread = thread;
    }

    /** setThread under the name ThreadOwner uses. */
    public void putOwner(ThreadOwner threadOwner, Thread thread) {
        setThread(threadOwner, thread);
    }

    /** The same for the waiters of Waiter. */
    public void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
