/*
 * Handles repeated list fields in protobuf messages through raw field offsets. readList makes the
 * list writable before it is returned, writeField freezes it, and writeFieldFrom merges a source
 * message's list into the target. All three read and write the field through FieldOffsets, using
 * the same offset on both objects.
 */
package com.welsavex.base;

import java.util.List;

/**
 * MemoryAccessor for list fields that hold ProtobufLists. writeField marks the list immutable;
 * readList and writeFieldFrom replace an immutable list by a mutable copy before it is changed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class JavaMemoryAccessor extends MemoryAccessor {
    // Only an AbstractProtobufList whose isMutable is false is copied; any other list, or one that
    // is already mutable, is returned unchanged.
    private static ProtobufList mutable(ProtobufList list, int capacity) {
        if (list instanceof AbstractProtobufList && !((AbstractProtobufList) list).isMutable) {
            return list.mutableCopyWithCapacity(capacity);
        }
        return list;
    }

    /** Returns the list at offset, first storing a mutable copy when the list is immutable. */
    @Override
    public final List readList(long offset, Object target) {
        ProtobufList list = (ProtobufList) FieldOffsets.getObject(target, offset);
        int size = list.size();
        // The copy gets spare room: an empty list gets capacity 10, and a list of 4 gets capacity
        // 8.
        ProtobufList copy = mutable(list, size == 0 ? 10 : size * 2);
        // The copy is written back into the field so later reads find the mutable list and do not
        // copy again.
        if (copy != list) {
            FieldOffsets.putObject(target, offset, copy);
        }
        return copy;
    }

    /** Marks the list at offset immutable. */
    @Override
    public final void writeField(long offset, Object target) {
        Object list = FieldOffsets.getObject(target, offset);
        if (list instanceof AbstractProtobufList) {
            ((AbstractProtobufList) list).isMutable = false;
        }
    }

    /**
     * Appends source's list at offset to target's. When target's list is empty it takes source's
     * list itself.
     */
    @Override
    public final void writeFieldFrom(long offset, Object target, Object source) {
        ProtobufList list = (ProtobufList) FieldOffsets.getObject(target, offset);
        ProtobufList other = (ProtobufList) FieldOffsets.getObject(source, offset);
        int size = list.size();
        int otherSize = other.size();
        // The lists are concatenated only when both are non-empty; the target is made mutable
        // first with room for both, e.g. 3 + 2 = 5.
        if (size > 0 && otherSize > 0) {
            list = mutable(list, size + otherSize);
            list.addAll(other);
        }
        // An empty target takes the source's list object itself, so both messages share it; an
        // empty source leaves the target's list as it was.
        FieldOffsets.putObject(target, offset, size > 0 ? list : other);
    }
}
