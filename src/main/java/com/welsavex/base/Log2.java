/*
 * Holds one java.util.logging Logger named after this class; the class has no instances.
 */
package com.welsavex.base;

import java.util.logging.Logger;

/**
 * Logger shared by the I/O helpers.
 */
public final class Log2 {
    public static final Logger logger = Logger.getLogger(Log2.class.getName());

    private Log2() {
    }
}
