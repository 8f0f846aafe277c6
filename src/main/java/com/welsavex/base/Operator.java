/*
 * Boolean connectives used to combine conditions.
 */
package com.welsavex.base;

/**
 * Logical operators that join conditions (see OperatorMapping).
 */
public enum Operator {
    AND,
    NOT,
    OR,
}
