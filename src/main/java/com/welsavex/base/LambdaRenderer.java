/*
 * Describes a function object by reflecting on its first non-bridge invoke method.
 */
package com.welsavex.base;

import java.lang.reflect.Method;

/**
 * Renders a lambda object as its function type, for example "(java.lang.Object) -> java.lang.Object",
 * read from its invoke method. An object without one renders as its class name.
 */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        // getDeclaredMethods has no set order, so the first matching invoke found is the one used.
        for (Method method : lambda.getClass().getDeclaredMethods()) {
            // Bridge methods carry erased types, so skipping them keeps the specific types: for
            // invoke(String) returning Integer, the bridge invoke(Object) is ignored.
            if (!method.getName().equals("invoke") || method.isBridge()) {
                continue;
            }
            StringBuilder sb = new StringBuilder("(");
            Class[] parameters = method.getParameterTypes();
            for (int i = 0; i < parameters.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                // getName gives binary names, so an int array prints as "[I".
                sb.append(parameters[i].getName());
            }
            sb.append(") -> ").append(method.getReturnType().getName());
            return sb.toString();
        }
        // No non-bridge invoke was found, so the class name stands in.
        return lambda.getClass().getName();
    }
}
