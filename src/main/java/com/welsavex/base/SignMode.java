/*
 * Three sign modes, DEFAULT, SIGNED and FIXED; the enum adds no behavior.
 */
package com.welsavex.base;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED
}
