/*
 * A single-method contract: implementations take a trace array and return the array to be used in
 * its place.
 */
package com.welsavex.base;

/** Shortens a stack trace by collapsing repeated (recursive) runs of frames. */
public interface StackTraceCollapser {
   StackTraceElement[] collapseRecursion(StackTraceElement[] trace);
}
