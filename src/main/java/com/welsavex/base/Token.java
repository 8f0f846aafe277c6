/*
 * Describes a parsed token by start position, text and TokenType, with an optional function or
 * operator. Lombok supplies the full constructor, equals, hashCode and toString; the last three
 * ignore function and operator.
 */
package com.welsavex.base;

import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.operators.OperatorIfc;
import com.ezylang.evalex.parser.Token.TokenType;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class Token {
    public final int startPosition;
    public final String value;
    public final TokenType type;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    public final FunctionIfc function;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    public final OperatorIfc operator;

    /**
     * Leaves function and operator null.
     */
    public Token(int startPosition, String value, TokenType type) {
        this(startPosition, value, type, null, null);
    }
}
