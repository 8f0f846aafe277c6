/*
 * Base list that refuses changes once its public mutable flag is cleared: the adding, removing and
 * clearing methods overridden here check the flag first and then defer to AbstractList. Subclasses
 * supply get and size. Equality and hashing follow the List contract by position.
 */
package com.welsavex.base;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/** A list whose mutating operations throw once {@link #mutable} is false. */
public abstract class GuardedList extends AbstractList implements MutabilityAware {
    /**
     * Starts true; once it is false, each guarded method throws UnsupportedOperationException.
     */
    public boolean mutable = true;

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();
        return super.add(element);
    }

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    /**
     * For a RandomAccess list, sizes are compared and then elements by index, calling equals on
     * this list's elements, which must therefore be non-null; other lists go to
     * AbstractList.equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof List)) {
            return false;
        } else if (o instanceof RandomAccess) {
            List<?> other = (List<?>) o;
            int size = this.size();
            if (size != other.size()) {
                return false;
            } else {
                for (int i = 0; i < size; i++) {
                    if (!this.get(i).equals(other.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return super.equals(o);
        }
    }

    /**
     * Same formula as List.hashCode, so equal lists hash alike; for Integers [1, 2]: 31 * 1 + 1 =
     * 32, then 31 * 32 + 2 = 994.
     */
    @Override
    public final int hashCode() {
        int size = this.size();
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = 31 * result + this.get(i).hashCode();
        }
        return result;
    }

    @Override
    public final boolean remove(Object o) {
        ensureMutable();
        return super.remove(o);
    }

    @Override
    public final boolean removeAll(Collection o) {
        ensureMutable();
        return super.removeAll(o);
    }

    @Override
    public final boolean retainAll(Collection o) {
        ensureMutable();
        return super.retainAll(o);
    }

}
