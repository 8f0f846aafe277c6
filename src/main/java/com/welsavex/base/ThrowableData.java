/*
 * An immutable value describing one reported exception, linked to its cause through causedBy so a
 * whole cause chain can be walked. toString prints every field and recurses into causedBy through
 * that record's own toString.
 */
package com.welsavex.base;

import java.util.List;

/**
 * One exception as it is reported: type, optional reason, stack frames, optional cause and how
 * many nested causes were left out (overflowCount).
 */
public final class ThrowableData extends ThrowableRecord {
    public final String type;
    public final String reason;
    public final List frames;
    public final ThrowableRecord causedBy;
    public final int overflowCount;

    public ThrowableData(String type, String reason, List frames, ThrowableRecord causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final String toString() {
        return "Exception{type=" + type + ", reason=" + reason + ", frames=" + frames + ", causedBy=" + causedBy + ", overflowCount=" + overflowCount + "}";
    }
}
