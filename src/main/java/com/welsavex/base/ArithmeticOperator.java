/*
 * Names each operator an expression may apply, with prefix and postfix increments kept apart.
 */
package com.welsavex.base;

/** The arithmetic operators of an expression: binary, unary negation, and the increments. */
public enum ArithmeticOperator {
    ADD,
    SUBTRACT,
    MULTIPLY,
    DIVIDE,
    MODULUS,
    NEGATE,
    PRE_INCREMENT,
    PRE_DECREMENT,
    POST_INCREMENT,
    POST_DECREMENT
}
