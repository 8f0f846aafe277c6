/*
 * getValue gives the number to write for a constant, which need not match the enum's ordinal.
 */
package com.welsavex.base;

/**
 * An enum of a lite message whose constants carry their wire number.
 */
public interface ProtoEnum {
    int getValue();
}
