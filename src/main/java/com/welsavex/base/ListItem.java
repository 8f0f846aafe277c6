/*
 * A protobuf-lite message that builds a fresh mutable instance on request and leaves every other
 * operation to GeneratedMessageLite.
 */
package com.welsavex.base;

/**
 * One item of a ListMessage (its fields are not read here).
 */
public final class ListItem extends GeneratedMessageLite {
    @Override
    public final Object dynamicMethod(int method) {
        if (method == NEW_MUTABLE_INSTANCE) {
            return new ListItem();
        }
        return super.dynamicMethod(method);
    }
}
