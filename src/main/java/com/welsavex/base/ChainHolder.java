package com.welsavex.base;

import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

public final class ChainHolder {
    public final Chain chain;
    public final Object key;
    /** Key type, value type and default value of the map entries this holder describes. */
    public final EntryMetadata metadata;

    public ChainHolder(FieldType fieldType, FieldType preLabel, Object scheduler) {
        this.chain = new Chain(fieldType, preLabel, scheduler, 22);
        // The scheduler passed to the chain also serves as this holder's key.
        this.key = scheduler;
        this.metadata = new EntryMetadata(fieldType, preLabel, scheduler);
    }
}
