package com.welsavex.base;

import java.io.Serializable;

public abstract class ResultKt implements Serializable {

    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof FailureResult ? ((FailureResult) value).exception : null;
    }
}
