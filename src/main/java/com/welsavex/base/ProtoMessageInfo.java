package com.welsavex.base;

public final class ProtoMessageInfo {
    public final GeneratedMessageLite info;
    public final String pattern;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(GeneratedMessageLite defaultInstance, String pattern, Object[] objects) {
        this.info = defaultInstance;
        this.pattern = pattern;
        this.objects = objects;
        // An empty pattern throws here. A pattern whose chars never drop below 0xD800 runs off its
        // end and throws.
        char charAt = pattern.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Values at or above 0xD800 are encoded as a sequence of 13-bit chunks
        int result = charAt & 8191;
        int index = 1;
        int shift = 13;
        while (true) {
            int next = index + 1;
            char charAt2 = pattern.charAt(index);
            if (charAt2 < 55296) {
                // Example: chars 0xD801 then 0x0002 give 1 | (2 << 13) = 16385.
                this.flags = result | (charAt2 << shift);
                return;
            } else {
                result |= (charAt2 & 8191) << shift;
                shift += 13;
                index = next;
            }
        }
    }

    /** The message's syntax: 1 (proto2) when flag bit 1 is set, else 2 (proto3). */
    public final int getSyntax() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
