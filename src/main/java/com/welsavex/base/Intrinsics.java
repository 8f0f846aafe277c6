/*
 * Static null checks, equality and string helpers. They build NullPointerException or
 * UninitializedPropertyAccessException messages and pass every exception through sanitize, so its
 * stack trace starts at the first frame outside Intrinsics and its subclasses. isAlias finds those
 * subclasses by reflection: it loads a class by name without initializing it and tests whether it
 * extends Intrinsics.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

import kotlin.UninitializedPropertyAccessException;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The Kotlin runtime checks (kotlin.jvm.internal.Intrinsics) under the names this code calls them.
 * Ly, NullChecks, RuntimeChecks and EqualityUtil extend it, so the same checks are reached through
 * those names too.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, a null never equals a non-null value, and
        // otherwise the first argument's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw sanitize(new NullPointerException());
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw sanitize(new NullPointerException(message));
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw sanitize(new NullPointerException(expression + " must not be null"));
        }
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // Unlike the other checks, this goes through throwParameterIsNullNPE, which adds the
            // class and method that received the null to the message.
            throwParameterIsNullNPE(paramName);
        }
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw sanitize(new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized"));
    }

    /** The value is appended to the prefix: stringPlus(3, "index ") is "index 3". */
    public static String stringPlus(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return stringPlus(value, prefix);
    }

    public static CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        // Wraps the executor with kotlinx ExecutorsKt.from so coroutines can be dispatched onto
        // it.
        return ExecutorsKt.from(executor);
    }

    // Names the calling method and its class, as Kotlin does for a null argument.
    private static void throwParameterIsNullNPE(String paramName) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String where = "";
        // 0 getStackTrace, 1 this method, 2 checkNotNullParameter (or h), then the caller.
        for (int i = 2; i < stack.length; i++) {
            // Frames of Intrinsics and any subclass are skipped, so a check called through a
            // subclass name still reports the real caller.
            String cls = stack[i].getClassName();
            if (!cls.equals(Intrinsics.class.getName()) && !isAlias(cls)) {
                where = " of " + cls + "." + stack[i].getMethodName();
                break;
            }
        }
        // The message reads, for example, "method of com.x.Foo.bar, parameter name". If no frame
        // qualifies, where stays empty and the message reads "method, parameter name".
        throw sanitize(new NullPointerException("Parameter specified as non-null is null: method" + where + ", parameter " + paramName));
    }

    private static boolean isAlias(String className) {
        try {
            // initialize=false loads the class without running its static initializers. A name
            // that cannot be found or linked counts as not being a helper.
            return Intrinsics.class.isAssignableFrom(Class.forName(className, false, Intrinsics.class.getClassLoader()));
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    // Drops the frames of these helpers, so the trace starts at the failing caller.
    private static <T extends Throwable> T sanitize(T throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int start = 0;
        // Stops at the first frame outside the helpers. If every frame is a helper, start reaches
        // the length and the trace becomes empty.
        while (start < stack.length && isAlias(stack[start].getClassName())) {
            start++;
        }
        if (start > 0) {
            StackTraceElement[] rest = new StackTraceElement[stack.length - start];
            System.arraycopy(stack, start, rest, 0, rest.length);
            throwable.setStackTrace(rest);
        }
        return throwable;
    }
}
