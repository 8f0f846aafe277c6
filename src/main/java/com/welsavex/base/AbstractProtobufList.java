/*
 * List base whose writes must call ensureMutable first; once isMutable is cleared, every such
 * write throws.
 */
package com.welsavex.base;

import java.util.AbstractList;

/**
 * Base of the repeated-field lists; isMutable is read by the messages before they write.
 */
public abstract class AbstractProtobufList extends AbstractList implements ProtobufList {
    /**
     * Starts true; nothing here sets it back once it is cleared.
     */
    public boolean isMutable = true;

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
