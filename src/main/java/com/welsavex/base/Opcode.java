/*
 * Names the node kinds the expression interpreter evaluates, from constants to property access.
 */
package com.welsavex.base;

/**
 * Operations of a small expression interpreter (see OpcodeSwitchMap).
 */
public enum Opcode {
    ASSIGN,
    CONST,
    CREATE_ARRAY,
    CREATE_OBJECT,
    EXPRESSION_LIST,
    GET,
    GET_INDEX,
    GET_PROPERTY,
    NULL,
    SET_PROPERTY,
    TYPEOF,
    UNDEFINED,
    VAR,
}
