/*
 * A protobuf-lite message holding count, size, name and items. The static block registers the
 * shared DEFAULT_INSTANCE with GeneratedMessageLite so the runtime can find it by class.
 * dynamicMethod hands out fresh instances, and builders seeded from that default.
 */
package com.welsavex.base;

import java.util.List;

/**
 * A named list of ListItem messages with a count and a size (ListMessageBuilder builds it).
 */
public final class ListMessage extends ResultMessage {
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    public long count;
    public long size;
    public String name = "";
    /**
     * Starts as the shared ProtobufArrayList.EMPTY. appendItem copies any list not marked mutable
     * before adding, so this shared list is never changed in place.
     */
    public ProtobufList items = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        if (method == NEW_MUTABLE_INSTANCE) {
            return new ListMessage();
        }
        if (method == NEW_BUILDER) {
            return new ListMessageBuilder(DEFAULT_INSTANCE);
        }
        return super.dynamicMethod(method);
    }

    /** Copies a shared or immutable item list before adding, at twice its size. */
    @SuppressWarnings("unchecked")
    public static void appendItem(ListMessage message, ListItem item) {
        ProtobufList list = message.items;
        if (!((AbstractProtobufList) list).isMutable) {
            // Example: a 3-item list is copied with capacity max(10, 6) = 10; a 20-item list gets
            // 40.
            message.items = list.mutableCopyWithCapacity(Math.max(10, list.size() << 1));
        }
        message.items.add(item);
    }

    public final long getCount() {
        return this.count;
    }

    public final ListItem getItem(int index) {
        return (ListItem) this.items.get(index);
    }

    public final long getSize() {
        return this.size;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemList() {
        return this.items;
    }
}
