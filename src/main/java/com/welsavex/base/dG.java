/*
 * A factory whose one method, p, returns a newly made instance.
 */
package com.welsavex.base;

/** Makes new instances of one type. */
public interface dG {
    Object p();
}
