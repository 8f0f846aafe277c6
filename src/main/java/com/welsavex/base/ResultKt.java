/*
 * Returns the exception held by a kotlin.Result failure, or null for a success value or any other
 * object.
 */
package com.welsavex.base;

import java.io.Serializable;

import kotlin.Result;

public abstract class ResultKt implements Serializable {

    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
