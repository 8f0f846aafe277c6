/*
 * Input and result are plain Objects, and nothing here checks their types.
 */
package com.welsavex.base;

/** Turns an input into a result. */
public interface Processor {
    Object process(Object input);
}
