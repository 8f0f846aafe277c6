/*
 * Function from one object to another that may throw IOException.
 */
package com.welsavex.base;

import java.io.IOException;

public interface IoFunction {
    Object apply(Object v) throws IOException;
}
