/*
 * Token kinds for streaming JSON: array and object bounds, names, value types, and the end of the
 * document.
 */
package com.welsavex.base;

public enum JsonToken {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT;

    private JsonToken() {
    }

}
