/*
 * Holds an immutable pair of a validity flag and a message, and converts it to Room's result type.
 */
package com.welsavex.base;

import androidx.room.RoomOpenDelegate;

/** Result of a schema check: whether it is valid, else the expected/found message. */
public final class LayoutChunk {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public LayoutChunk(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }

    /**
     * Each call builds a new Room result from the two stored fields.
     */
    public RoomOpenDelegate.ValidationResult toValidationResult() {
        return new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
    }
}
