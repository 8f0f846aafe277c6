/*
 * Keeps the output in an Object field, so readers must cast it back to CodedOutput.
 */
package com.welsavex.base;

/** Writes the fields of messages; output is the CodedOutput they go to. */
public final class FieldWriter {
    public final Object output;

    public FieldWriter(CodedOutput output) {
        this.output = output;
    }
}
