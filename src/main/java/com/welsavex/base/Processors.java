/*
 * Static helper with no instances; invoke passes input straight to the processor, so a null
 * processor throws NullPointerException.
 */
package com.welsavex.base;

/** Calls on processors. */
public final class Processors {
    private Processors() {
    }

    /** Runs processor on input and returns its result. */
    public static Object invoke(Object input, Processor processor) {
        return processor.process(input);
    }
}
