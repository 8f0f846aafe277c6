/*
 * Keeps list fields, reached through raw field offsets, either as a writable ArrayList or as a
 * frozen unmodifiable view. The read and merge paths thaw the field before writing, and writeField
 * freezes it.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MemoryAccessor for list fields that hold plain java.util lists. A field is writable while it
 * holds an ArrayList; writeField freezes it into an unmodifiable view, and readList copies such a
 * list back into a new ArrayList before handing it out.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PlatformMemoryAccessor extends MemoryAccessor {
    /** Returns the list at offset, first storing a writable copy (or a new empty list) when needed. */
    @Override
    public final List readList(long offset, Object target) {
        List list = (List) FieldOffsets.getObject(target, offset);
        // A null field becomes a new empty ArrayList stored back into the target, so callers
        // always get a non-null list they can add to.
        if (list == null) {
            list = new ArrayList();
            FieldOffsets.putObject(target, offset, list);
        } else if (!(list instanceof ArrayList)) {
            list = new ArrayList(list);
            FieldOffsets.putObject(target, offset, list);
        }
        return list;
    }

    /** Replaces the list at offset with an unmodifiable view of it. */
    @Override
    public final void writeField(long offset, Object target) {
        List list = (List) FieldOffsets.getObject(target, offset);
        // Null and non-ArrayList values, including lists already frozen, are left as they are, so
        // a second call does not wrap again.
        if (list instanceof ArrayList) {
            FieldOffsets.putObject(target, offset, Collections.unmodifiableList(list));
        }
    }

    /** Appends the items of source's list at offset to target's list at the same offset. */
    @Override
    public final void writeFieldFrom(long offset, Object target, Object source) {
        List other = (List) FieldOffsets.getObject(source, offset);
        // An absent or empty source returns early, so the target's field is not thawed or given a
        // list for nothing.
        if (other == null || other.isEmpty()) {
            return;
        }
        readList(offset, target).addAll(other);
    }
}
