/*
 * Copy-on-write builder base for generated lite messages. instance starts as the shared default,
 * and ensureMutable swaps in a new mutable instance through dynamicMethod before the first write.
 * build returns the current instance without copying it, so a builder that was never changed
 * returns the default instance itself.
 */
package com.welsavex.base;

/**
 * Builder base of the lite messages. The builder starts on the message's shared default instance
 * and swaps in a fresh mutable instance before the first change (copy on write).
 */
public abstract class ResultBase {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    protected ResultBase(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    /** Called before every change, so the shared default instance is never written. */
    public final void ensureMutable() {
        // The identity check means the swap happens once; after it, every change goes into the
        // same new instance.
        if (this.instance == this.defaultInstance) {
            this.instance = (GeneratedMessageLite) this.defaultInstance.dynamicMethod(GeneratedMessageLite.NEW_MUTABLE_INSTANCE);
        }
    }

    public final GeneratedMessageLite build() {
        return this.instance;
    }
}
