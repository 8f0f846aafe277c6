package com.welsavex.base;

public final class ChainHolder {
    public final Chain chain;
    public final Object key;

    public ChainHolder(FieldType fieldType, FieldType preLabel, Scheduler scheduler) {
        this.chain = new Chain(fieldType, preLabel, scheduler, 22);
        // The scheduler passed to the chain also serves as this holder's key.
        this.key = scheduler;
    }
}
