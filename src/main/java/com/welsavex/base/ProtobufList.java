/*
 * mutableCopyWithCapacity returns a new changeable list with the same elements, sized for the
 * given capacity.
 */
package com.welsavex.base;

import java.util.List;

/**
 * A repeated field of a lite message. The messages copy it before a change when it is not
 * mutable.
 */
@SuppressWarnings("rawtypes")
public interface ProtobufList extends List {
    ProtobufList mutableCopyWithCapacity(int capacity);
}
