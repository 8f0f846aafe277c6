/*
 * Pairs a reflected Method with the arguments it was called with, and formats both for display.
 */
package com.welsavex.base;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {

    public final Method method;
    public final List arguments;

    public MethodInvocation(Method method, ArrayList arguments) {
        this.method = method;
        // This is an unmodifiable view, not a copy, so later changes to the passed ArrayList still
        // show through.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public String toString() {
        return String.format("%s.%s() %s",
                method.getDeclaringClass().getName(),
                method.getName(),
                arguments);
    }
}
