/*
 * Repeated message field kept in an ArrayList. Reads go straight to the list, while each write
 * first checks mutability through the base class and bumps modCount, so open iterators fail fast.
 */
package com.welsavex.base;

import java.util.ArrayList;

/**
 * Repeated field backed by an ArrayList. EMPTY is shared and immutable, so a message copies it
 * (mutableCopyWithCapacity) before its first change.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProtobufArrayList extends AbstractProtobufList {
    public static final ProtobufArrayList EMPTY = new ProtobufArrayList(new ArrayList());

    static {
        // EMPTY is frozen once, when the class loads, so any write to it fails in ensureMutable.
        EMPTY.isMutable = false;
    }

    public final ArrayList list;

    public ProtobufArrayList(ArrayList list) {
        this.list = list;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // The copy must hold every current element; for example, capacity 2 with 3 elements throws
        // IllegalArgumentException.
        if (capacity < this.list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        // The copy is mutable and is a new list, but it holds the same element objects.
        copy.addAll(this.list);
        return new ProtobufArrayList(copy);
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        this.modCount++;
        return this.list.set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        this.list.add(index, element);
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        this.modCount++;
        return this.list.remove(index);
    }
}
