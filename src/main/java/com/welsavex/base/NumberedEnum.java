/*
 * Contract for enums that are written by number; getNumber supplies the value to encode.
 */
package com.welsavex.base;

/** An enum constant that carries a wire number of its own, independent of its ordinal. */
public interface NumberedEnum {
    int getNumber();
}
