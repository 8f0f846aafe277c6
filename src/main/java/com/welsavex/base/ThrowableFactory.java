/*
 * Provides two static entry points that both return RxJava's ExceptionHelper null-pointer
 * exception for a message, so callers get the same wording either way.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/** Builds the exceptions reported for null values (RxJava's wording). */
public final class ThrowableFactory {
    private ThrowableFactory() {
    }

    public static NullPointerException create(String message) {
        return ExceptionHelper.createNullPointerException(message);
    }

    /** The same as create, under the name the subjects call it by. */
    public static NullPointerException createNullPointerException(String message) {
        return create(message);
    }
}
